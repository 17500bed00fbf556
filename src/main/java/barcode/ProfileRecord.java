/*
 * Mutable holder joining an AccountInfo and two names with arrays of contacts, addresses,
 * broadcasts and services.
 */
package barcode;

public class ProfileRecord
{
	public AccountInfo account;
	public String userName, groupName;
	public ContactEntry[] contacts;
	public AddressEntry[] addresses;
	public String[] broadcasts;
	public ServiceEntry[] services;
}
