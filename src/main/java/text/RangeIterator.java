package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ranges.IndexRange;
import sequences.RangeSequence;

/** The ranges of the pieces between delimiters; after an empty delimiter the search moves on one. */
public class RangeIterator implements Iterator<IndexRange>
{
	private final RangeSequence sequence;
	private int start, searchFrom, count;

	public RangeIterator(RangeSequence sequence)
	{
		this.sequence = sequence;
	}

	@Override
	public boolean hasNext()
	{
		return start >= 0;
	}

	@Override
	public IndexRange next()
	{
		if (start < 0) {
			throw new NoSuchElementException();
		}
		// The last piece allowed by the limit runs to the end.
		int[] match = ++count == sequence.limit ? null : sequence.matcher.find(sequence.input, searchFrom);
		if (match == null) {
			IndexRange last = new IndexRange(start, sequence.input.length() - 1);
			start = -1;
			return last;
		}
		IndexRange range = new IndexRange(start, match[0] - 1);
		start = match[0] + match[1];
		searchFrom = match[1] == 0 ? start + 1 : start;
		return range;
	}
}
