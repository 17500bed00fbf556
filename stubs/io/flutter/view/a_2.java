/*
 * Stand-in for the Flutter embedding's view state (part of a host engine, not rebuilt here): the
 * state that a disposed view resets.
 */
package io.flutter.view;

public class a_2
{
	public static Object state;

	public static void resetState()
	{
		state = null;
	}
}
