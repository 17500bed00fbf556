/*
 * Lets a RangeSequence drive a for-each loop; every iterator call starts a fresh RangeIterator at
 * index 0, so the input can be walked again from its start.
 */
package sequences;

import java.util.Iterator;

import ranges.IndexRange;
import text.RangeIterator;

/** Iterates the ranges of a RangeSequence. */
public class IterableSequence implements Iterable<IndexRange>
{
	public final RangeSequence sequence;

	public IterableSequence(RangeSequence sequence)
	{
		this.sequence = sequence;
	}

	@Override
	public Iterator<IndexRange> iterator()
	{
		return new RangeIterator(sequence);
	}
}
