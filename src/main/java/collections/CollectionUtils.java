package collections;

import java.util.Collection;

public class CollectionUtils
{
	/** A collection's size, or 10 for another iterable. */
	public static int sizeHint(Iterable<?> iterable)
	{
		return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
	}
}
