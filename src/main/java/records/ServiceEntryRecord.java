/*
 * Final-field form of ServiceEntry; the authMethods array is stored as given, not copied.
 */
package records;

public class ServiceEntryRecord
{
	public final int serviceCode;
	public final String[] authMethods;

	public ServiceEntryRecord(int serviceCode, String[] authMethods)
	{
		this.serviceCode = serviceCode;
		this.authMethods = authMethods;
	}
}
