/*
 * Mutable holder of one contact value and its int type.
 */
package barcode;

public class ContactEntry
{
	public String value;
	public int type;
}
