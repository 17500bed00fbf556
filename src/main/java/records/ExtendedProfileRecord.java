/*
 * Final-field counterpart of ExtendedProfile: the same fourteen strings, each set once by the
 * constructor and never changed.
 */
package records;

public class ExtendedProfileRecord
{
	public final String documentType, firstName, middleName, lastName, gender, street, city, state, zip, number,
			issueDate, birthDate, expiryDate, country;

	/**
	 * Arguments land in the fields in declaration order, so callers pass all fourteen strings
	 * positionally; none is checked for null.
	 */
	public ExtendedProfileRecord(String documentType, String firstName, String middleName, String lastName,
			String gender, String street, String city, String state, String zip, String number,
			String issueDate, String birthDate, String expiryDate, String country)
	{
		this.documentType = documentType;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.gender = gender;
		this.street = street;
		this.city = city;
		this.state = state;
		this.zip = zip;
		this.number = number;
		this.issueDate = issueDate;
		this.birthDate = birthDate;
		this.expiryDate = expiryDate;
		this.country = country;
	}
}
