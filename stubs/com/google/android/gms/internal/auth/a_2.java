/*
 * Stand-in for Google Play services' binder proxy base (a sign-in service, not rebuilt here): the
 * remote binder, the interface descriptor, and a call that transacts a parcel.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2
{
	public final IBinder remote;
	public final String descriptor;

	public a_2(IBinder remote, String descriptor)
	{
		this.remote = remote;
		this.descriptor = descriptor;
	}

	/** Transacts data with the code and recycles it. */
	public void call(Parcel data, int code) throws RemoteException
	{
		try {
			remote.transact(code, data, null, 0);
		} finally {
			data.recycle();
		}
	}
}
