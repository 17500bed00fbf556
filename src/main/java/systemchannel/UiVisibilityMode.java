/*
 * The four system UI visibility modes a caller can choose between.
 */
package systemchannel;

public enum UiVisibilityMode
{
	LEAN_BACK, IMMERSIVE, IMMERSIVE_STICKY, EDGE_TO_EDGE
}
