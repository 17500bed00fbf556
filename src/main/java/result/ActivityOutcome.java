package result;

import android.content.Intent;

/** The result code and data an activity returned. */
public class ActivityOutcome
{
	public final int resultCode;
	public final Intent data;

	public ActivityOutcome(int resultCode, Intent data)
	{
		this.resultCode = resultCode;
		this.data = data;
	}
}
