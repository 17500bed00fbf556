package compat;

import android.os.Handler;

/** Posts callbacks to its handler. */
public class HandlerDispatcher
{
	public final Handler handler;

	public HandlerDispatcher(Handler handler)
	{
		this.handler = handler;
	}
}
