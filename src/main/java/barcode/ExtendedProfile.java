/*
 * Mutable holder of fourteen strings, the settable twin of ExtendedProfileRecord.
 */
package barcode;

public class ExtendedProfile
{
	public String documentType, firstName, middleName, lastName, gender, street, city, state, zip, number,
			issueDate, birthDate, expiryDate, country;
}
