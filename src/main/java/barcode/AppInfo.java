/*
 * Mutable holder of an int type with name and label strings.
 */
package barcode;

public class AppInfo
{
	public int type;
	public String name, label;
}
