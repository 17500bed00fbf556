/*
 * Pairs a camera capture session with an untyped dispatcher object; both are fixed at
 * construction.
 */
package compat;

import android.hardware.camera2.CameraCaptureSession;

public class SessionWrapper
{
	public final CameraCaptureSession session;
	public final Object dispatcher;

	public SessionWrapper(CameraCaptureSession session, Object dispatcher)
	{
		this.session = session;
		this.dispatcher = dispatcher;
	}
}
