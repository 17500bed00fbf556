package fragments;

/** An IntentSender launched for the fragment who, with its request code. */
public class LaunchedRequest
{
	public final String who;
	public final int requestCode;

	public LaunchedRequest(String who, int requestCode)
	{
		this.who = who;
		this.requestCode = requestCode;
	}
}
