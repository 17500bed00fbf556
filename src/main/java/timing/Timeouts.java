/*
 * A shared default timeout constant of 1000, one second.
 */
package timing;

public class Timeouts
{
	/** Milliseconds. */
	public static final long DEFAULT = 1000L;
}
