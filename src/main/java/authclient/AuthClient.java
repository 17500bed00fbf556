package authclient;

import android.os.IBinder;

import api.ServiceClient;

/** A client of the auth service bound over the given binder. */
public class AuthClient implements ServiceClient
{
	public final AuthService service;

	public AuthClient(IBinder remote)
	{
		service = new AuthService(remote);
	}

	@Override
	public AuthService getService()
	{
		return service;
	}
}
