package payload;

import android.os.IBinder;

import api.ServiceClient;

/** A client of the payload service bound over the given binder. */
public class PayloadClient implements ServiceClient
{
	public final PayloadService service;

	public PayloadClient(IBinder remote)
	{
		service = new PayloadService(remote);
	}

	@Override
	public PayloadService getService()
	{
		return service;
	}
}
