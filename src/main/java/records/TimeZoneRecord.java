/*
 * Final-field form of TimeZoneInfo: a zone string and an int offset.
 */
package records;

public class TimeZoneRecord
{
	public final String zone;
	public final int offset;

	public TimeZoneRecord(String zone, int offset)
	{
		this.zone = zone;
		this.offset = offset;
	}
}
