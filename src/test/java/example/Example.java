/*
 * Prints the results of three uses of the object under test. The first reads a bounding box and
 * URL from hand-filled barcode data. The second passes a camera error to a MethodResult callback,
 * and the third sends a Bundle through a PayloadClient that RemoteService echoes back.
 */
package example;

import android.graphics.Point;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.camera.core.impl.t0_2;
import barcode.ResponseData;
import barcode.UrlInfo;
import channel.MethodResult;
import com.google.android.gms.internal.auth.RemoteService;
import payload.PayloadApi;
import payload.PayloadClient;
import payload.PayloadService;
import payload.RequestPayload;
import tasks.CompletionSource;

/** Builds t0_2 for a few roles and prints what comes back; run with mvn -q test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run()
	{
		ResponseData data = new ResponseData();
		data.points = new Point[] {new Point(4, 9), new Point(40, 3), new Point(25, 30)};
		data.url = new UrlInfo();
		data.url.title = "Docs";
		data.url.url = "https://example.org/docs";
		t0_2 scan = new t0_2(3, data);
		// By the minimum and maximum rule the tests check, points (4,9), (40,3) and (25,30) give
		// the box that toShortString prints as [4,3][40,30].
		System.out.println("barcode box: " + scan.getBoundingBox().toShortString() + ", url: " + scan.getUrl().name + " -> " + scan.getUrl().address);

		// notImplemented prints nothing, so only success or error replies show up in the output.
		new t0_2(15, new MethodResult()
		{
			public void success(Object result)
			{
				System.out.println("camera reply: success " + result);
			}

			public void error(String code, String message, Object details)
			{
				System.out.println("camera reply: error " + code + " (" + message + ")");
			}

			public void notImplemented()
			{
			}
		}).onCameraError("CameraAccessDenied", "the user said no");

		Bundle values = new Bundle();
		values.putString("greeting", "hello");
		CompletionSource source = new CompletionSource();
		// RemoteService writes the Bundle it read back through the reply binder, so the result
		// carries the same greeting, "hello".
		new t0_2(new PayloadApi(), new RequestPayload(values)).accept(new PayloadClient(new RemoteService(PayloadService.DESCRIPTOR)), source);
		System.out.println("payload answer: greeting=" + ((Bundle) source.task.result).getString("greeting"));
	}
}
