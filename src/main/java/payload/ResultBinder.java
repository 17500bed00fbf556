package payload;

import android.os.Binder;
import android.os.Parcel;

import tasks.CompletionSource;

/** Sent along with a payload; the remote side transacts the result Bundle to it to complete the task. */
public class ResultBinder extends Binder
{
	public final CompletionSource source;
	public final int type;

	public ResultBinder(CompletionSource source, int type)
	{
		this.source = source;
		this.type = type;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	{
		source.task.trySetResult(data.readBundle(getClass().getClassLoader()));
		return true;
	}
}
