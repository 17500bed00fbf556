/*
 * Mutable holder of a typed address with subject and body strings.
 */
package barcode;

public class AddressEntry
{
	public int type;
	public String address, subject, body;
}
