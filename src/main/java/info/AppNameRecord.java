/*
 * Final-field form of AppInfo: an int type with name and label strings.
 */
package info;

public class AppNameRecord
{
	public final int type;
	public final String name, label;

	public AppNameRecord(int type, String name, String label)
	{
		this.type = type;
		this.name = name;
		this.label = label;
	}
}
