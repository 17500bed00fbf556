/*
 * Final-field form of ContactEntry: a string value with its int type.
 */
package records;

public class PrimaryAffiliationRecord
{
	public final String value;
	public final int type;

	public PrimaryAffiliationRecord(String value, int type)
	{
		this.value = value;
		this.type = type;
	}
}
