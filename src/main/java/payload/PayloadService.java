package payload;

import android.os.IBinder;

/** The payload service, over its binder. */
public class PayloadService extends com.google.android.gms.internal.auth.a_2
{
	public static final String DESCRIPTOR = "payload.PayloadService";

	public PayloadService(IBinder remote)
	{
		super(remote, DESCRIPTOR);
	}
}
