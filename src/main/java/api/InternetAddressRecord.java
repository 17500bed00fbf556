package api;

/** A name with its address, such as a login's identifier and secret or a link's title and url. */
public class InternetAddressRecord
{
	public final String name, address;
	public final boolean verified;

	public InternetAddressRecord(String name, String address, boolean verified)
	{
		this.name = name;
		this.address = address;
		this.verified = verified;
	}
}
