package sequences;

import text.DelimiterMatcher;

/** The input split by the matcher into at most limit pieces (0 for no limit). */
public class RangeSequence
{
	public final CharSequence input;
	public final DelimiterMatcher matcher;
	public final int limit;

	public RangeSequence(CharSequence input, DelimiterMatcher matcher, int limit)
	{
		this.input = input;
		this.matcher = matcher;
		this.limit = limit;
	}
}
