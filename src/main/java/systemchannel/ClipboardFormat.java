/*
 * The clipboard formats a caller can ask for; plain text is the only one.
 */
package systemchannel;

public enum ClipboardFormat
{
	PLAIN_TEXT
}
