/*
 * Robolectric tests that run the object under test in two roles. The request tests give it a
 * client around a RemoteService binder and a CompletionSource. They then check what the binder
 * received and how the task completed. The barcode tests fill a ResponseData tree by hand and
 * check that each getter reshapes it: the points into a box, nested records into holder arrays and
 * lists, and absent parts into null or empty lists.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.RequestParams;
import authclient.AuthClient;
import authclient.AuthService;
import barcode.*;
import com.google.android.gms.internal.auth.RemoteService;
import common.RecordHolder;
import payload.PayloadApi;
import payload.PayloadClient;
import payload.PayloadService;
import payload.RequestPayload;
import records.LocationRecord;
import records.PrimaryAffiliationRecord;
import records.ServiceEntryRecord;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class RequestAndDataTest
{
	/**
	 * Stores the value under "key" so a test can read it back from whichever Bundle comes out: the
	 * one RemoteService kept, or the one echoed into the task result.
	 */
	private static Bundle values(String value)
	{
		Bundle bundle = new Bundle();
		bundle.putString("key", value);
		return bundle;
	}

	@Test
	public void authRequestReachesTheServiceAndCompletesWithNull()
	{
		// With a descriptor other than the payload one, RemoteService reads no reply binder, only
		// the presence int and the Bundle, so a null task result is expected.
		RemoteService remote = new RemoteService(AuthService.DESCRIPTOR);
		CompletionSource source = new CompletionSource();
		new t0_2(13, new RequestParams(values("token"))).accept(new AuthClient(remote), source);
		assertEquals("token", remote.received.getString("key"));
		assertTrue(source.task.isComplete);
		assertNull(source.task.result);
	}

	@Test
	public void payloadRequestIsAnsweredThroughTheResultBinder()
	{
		// The payload descriptor makes RemoteService read a strong binder before the Bundle, then
		// transact that same Bundle back to it with code 1; that reply is what completes the task.
		RemoteService remote = new RemoteService(PayloadService.DESCRIPTOR);
		CompletionSource source = new CompletionSource();
		new t0_2(new PayloadApi(), new RequestPayload(values("payload"))).accept(new PayloadClient(remote), source);
		assertTrue(source.task.isComplete);
		assertEquals("payload", ((Bundle) source.task.result).getString("key"));
	}

	@Test
	public void barcodeDataAnswersEveryGetter()
	{
		ResponseData data = new ResponseData();
		data.count = 2;
		data.points = new Point[] {new Point(10, 5), new Point(30, 2), new Point(20, 40)};
		data.accountName = "account";
		data.name = "name";
		data.rawBytes = new byte[] {1, 2};
		data.format = 256;
		data.extendedProfile = new ExtendedProfile();
		data.extendedProfile.documentType = "ID";
		data.extendedProfile.country = "NL";
		data.primaryContact = new ContactEntry();
		data.primaryContact.value = "+31";
		data.location = new AddressEntry();
		data.location.address = "Main St";
		data.timeZone = new TimeZoneInfo();
		data.timeZone.zone = "UTC";
		data.timeZone.offset = 60;
		data.details = new DetailsInfo();
		data.details.title = "Meeting";
		data.details.start = new AttachmentEntry();
		data.details.start.raw = "20260101T0900";
		data.credentials = new CredentialInfo();
		data.credentials.identifier = "ssid";
		data.credentials.secret = "secret";
		data.appInfo = new AppInfo();
		data.appInfo.label = "app";
		data.url = new UrlInfo();
		data.url.url = "https://example.org";
		data.profile = new ProfileRecord();
		data.profile.account = new AccountInfo();
		data.profile.account.fullName = "Ann Lee";
		data.profile.contacts = new ContactEntry[] {null, data.primaryContact};
		data.profile.broadcasts = new String[] {"b"};
		data.profile.services = new ServiceEntry[] {new ServiceEntry()};
		data.profile.services[0].serviceCode = 7;

		t0_2 scan = new t0_2(3, data);
		assertEquals(2, scan.getCount());
		assertEquals(3, scan.getPoints().length);
		// Worked box: x values 10, 30, 20 and y values 5, 2, 40 give left 10, top 2, right 30,
		// bottom 40, the minimum and maximum on each axis.
		assertEquals(new Rect(10, 2, 30, 40), scan.getBoundingBox());
		assertEquals("account", scan.getAccountName());
		assertEquals("name", scan.getName());
		assertArrayEquals(new byte[] {1, 2}, scan.getRawBytes());
		assertEquals(256, scan.getFormat());
		assertEquals("ID", scan.getExtendedProfile().documentType);
		assertEquals("NL", scan.getExtendedProfile().country);
		assertEquals("+31", scan.getPrimaryContact().value);
		assertEquals("Main St", scan.getLocationInfo().address);
		assertEquals(60, scan.getTimeZone().offset);
		// Details are read by position: 0 is the title, 5 wraps the start entry's raw text, and 6
		// stays null because no end entry was set.
		Object[] details = scan.getDetails().values;
		assertEquals("Meeting", details[0]);
		assertEquals("20260101T0900", ((t0_2) details[5]).value);
		assertNull(details[6]);
		assertEquals("secret", scan.getCredentials().address);
		assertEquals("app", scan.getAppInfo().label);
		assertEquals("https://example.org", scan.getUrl().address);
		Object[] config = scan.getConfigInfo().values;
		assertEquals("Ann Lee", ((RecordHolder) config[0]).values[0]);
		// The source array is a null followed by the primary contact, and the list at position 3
		// has one entry, so null contacts are expected to be dropped.
		List<?> contacts = (List<?>) config[3];
		assertEquals(1, contacts.size());
		assertEquals("+31", ((PrimaryAffiliationRecord) contacts.get(0)).value);
		assertEquals(Arrays.asList("b"), config[5]);
		assertEquals(7, ((ServiceEntryRecord) ((List<?>) config[6]).get(0)).serviceCode);
	}

	@Test
	public void absentBarcodePartsGiveNullAndEmptyLists()
	{
		ResponseData data = new ResponseData();
		// The data has no profile when the object is built; the later getConfigInfo sees the
		// profile added afterwards, so the test relies on getters reading the data at call time.
		t0_2 scan = new t0_2(3, data);
		assertNull(scan.getPoints());
		assertNull(scan.getBoundingBox());
		assertNull(scan.getExtendedProfile());
		assertNull(scan.getPrimaryContact());
		assertNull(scan.getLocationInfo());
		assertNull(scan.getTimeZone());
		assertNull(scan.getDetails());
		assertNull(scan.getCredentials());
		assertNull(scan.getAppInfo());
		assertNull(scan.getUrl());
		assertNull(scan.getConfigInfo());

		data.profile = new ProfileRecord();
		// A lone null address and unset arrays must still give empty lists at positions 3 to 6,
		// not nulls; position 0 is null because no account was set.
		data.profile.addresses = new AddressEntry[] {null};
		Object[] config = scan.getConfigInfo().values;
		assertNull(config[0]);
		for (int i = 3; i < 7; i++) {
			assertTrue(((List<?>) config[i]).isEmpty());
		}
	}
}
