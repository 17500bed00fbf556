/*
 * The two system overlay choices, top and bottom, passed as a list when setting the UI mode.
 */
package systemchannel;

public enum SystemOverlay
{
	TOP_OVERLAYS, BOTTOM_OVERLAYS
}
