/*
 * Mutable holder of a full name, its pronunciation and its parts.
 */
package barcode;

public class AccountInfo
{
	public String fullName, pronunciation, prefix, firstName, middleName, lastName, suffix;
}
