/*
 * Mutable holder of a zone string and an int offset.
 */
package barcode;

public class TimeZoneInfo
{
	public String zone;
	public int offset;
}
