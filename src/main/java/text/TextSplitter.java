package text;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class TextSplitter
{
	/** The pieces of text between the delimiters, empty ones included. */
	public static List<String> split(CharSequence text, String delimiter)
	{
		return Arrays.asList(text.toString().split(Pattern.quote(delimiter), -1));
	}
}
