package fragments;

/** Drives the fragments of its host. */
public class FragmentDriver
{
	public final FragmentRegistry host;

	public FragmentDriver(FragmentRegistry host)
	{
		this.host = host;
	}
}
