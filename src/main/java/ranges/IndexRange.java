/*
 * The same inclusive first-to-last pair as IndexProgression, under its own type.
 */
package ranges;

public class IndexRange extends IndexProgression
{
	public IndexRange(int first, int last)
	{
		super(first, last);
	}
}
