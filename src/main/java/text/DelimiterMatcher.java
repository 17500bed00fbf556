package text;

import java.util.List;

/** Finds the next of the delimiters in a text. */
public class DelimiterMatcher
{
	public final int ignoreCase;
	public final List<String> delimiters;

	public DelimiterMatcher(int ignoreCase, List<String> delimiters)
	{
		this.ignoreCase = ignoreCase;
		this.delimiters = delimiters;
	}

	/** The index and length of the first delimiter at or after from, or null. */
	public int[] find(CharSequence input, int from)
	{
		String text = input.toString();
		for (int i = from; i <= text.length(); i++) {
			for (String delimiter : delimiters) {
				if (text.regionMatches(ignoreCase != 0, i, delimiter, 0, delimiter.length())) {
					return new int[] {i, delimiter.length()};
				}
			}
		}
		return null;
	}
}
