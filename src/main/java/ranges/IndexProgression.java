package ranges;

/** The indices from first to last, both included. */
public class IndexProgression
{
	public final int first, last;

	public IndexProgression(int first, int last)
	{
		this.first = first;
		this.last = last;
	}
}
