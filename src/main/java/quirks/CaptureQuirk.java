/*
 * Empty class; QuirkRegistry can hold an instance keyed by this class.
 */
package quirks;

public class CaptureQuirk
{
}
