package common;

/** A record of values in a fixed order. */
public class RecordHolder
{
	public final Object[] values;

	public RecordHolder(Object... values)
	{
		this.values = values;
	}
}
