package fragments;

import android.content.Intent;

/** A fragment, named by its who, and the last result delivered to it. */
public class FragmentEntry
{
	public final String who;
	public int requestCode, resultCode;
	public Intent data;

	public FragmentEntry(String who)
	{
		this.who = who;
	}

	public void deliverResult(int requestCode, int resultCode, Intent data)
	{
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.data = data;
	}
}
