/* Stand-in for a Flutter embedding view helper (part of a host engine, not rebuilt here). */
package io.flutter.view;

public class h0_2
{
	public final long timeout;

	public h0_2(long timeout)
	{
		this.timeout = timeout;
	}
}
