/*
 * Final-field form of AddressEntry: an int type with address, subject and body strings.
 */
package records;

public class LocationRecord
{
	public final int type;
	public final String address, subject, body;

	public LocationRecord(int type, String address, String subject, String body)
	{
		this.type = type;
		this.address = address;
		this.subject = subject;
		this.body = body;
	}
}
