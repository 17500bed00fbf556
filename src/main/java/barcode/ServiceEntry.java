/*
 * Mutable holder of a service code with its auth method names.
 */
package barcode;

public class ServiceEntry
{
	public int serviceCode;
	public String[] authMethods;
}
