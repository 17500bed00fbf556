/*
 * Stand-in for the remote Google Play service (a sign-in service, not rebuilt here). It reads what
 * a request sends, keeps the Bundle of values it read, and answers a payload request through the
 * binder sent before the payload with that Bundle.
 */
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import payload.PayloadService;

public class RemoteService extends Binder
{
	public final String descriptor;
	public Bundle received;

	public RemoteService(String descriptor)
	{
		this.descriptor = descriptor;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		data.enforceInterface(descriptor);
		IBinder answer = descriptor.equals(PayloadService.DESCRIPTOR) ? data.readStrongBinder() : null;
		received = data.readInt() == 0 ? null : data.readBundle(getClass().getClassLoader());
		if (answer != null) {
			Parcel result = Parcel.obtain();
			result.writeBundle(received);
			new a_2(answer, descriptor).call(result, 1);
		}
		return true;
	}
}
