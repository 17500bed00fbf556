/*
 * Robolectric tests that drive t0_2 built around a real Activity's f_2 plugin, a reply recorder or
 * a WifiHelper, through the calls a platform channel handles: camera errors, clipboard reads,
 * system UI overlays and modes, haptic feedback and Wi-Fi network queries. Results are read back
 * from Android itself (decor visibility, window colours, the shadow's last haptic), from the
 * plugin's fields, or from the Replies list. setUp gives every test a fresh activity, and the
 * network tests depend on the host machine having a non-loopback IPv4 address.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.Window;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import channel.MethodResult;
import common.RecordHolder;
import engine.CallRequest;
import io.flutter.plugin.platform.f_2;
import network.WifiHelper;
import systemchannel.ClipboardFormat;
import systemchannel.HapticKind;
import systemchannel.SystemOverlay;
import systemchannel.UiVisibilityMode;

/**
 * The Robolectric runner supplies a working Activity, ClipboardManager and WifiManager whose
 * shadows the tests configure directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformChannelTest
{
	/** Keeps each reply as text. */
	static class Replies implements MethodResult
	{
		/**
		 * One entry per call, in call order, so a test compares the whole sequence and also sees
		 * which of the three methods answered.
		 */
		final List<String> calls = new ArrayList<>();

		@Override
		public void success(Object result)
		{
			calls.add("success " + result);
		}

		@Override
		public void error(String code, String message, Object details)
		{
			// String concatenation prints a null part as null, as the camera error check expects
			// for its details.
			calls.add("error " + code + " " + message + " " + details);
		}

		@Override
		public void notImplemented()
		{
			calls.add("notImplemented");
		}
	}

	/**
	 * All three are rebuilt by setUp before every test, so window flags and clipboard contents
	 * never carry over from an earlier test.
	 */
	private Activity activity;
	private f_2 plugin;
	private t0_2 platform;

	@Before
	public void setUp()
	{
		// setup() takes the activity through create, start and resume, so it has a window and
		// decor view for the UI calls to act on.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		plugin = new f_2(activity);
		// Kind 14 with the plugin gives the object whose clipboard, system UI and haptic calls the
		// tests make.
		platform = new t0_2(14, plugin);
	}

	@Test
	public void cameraErrorBecomesTheChannelReply()
	{
		Replies replies = new Replies();
		t0_2 reply = new t0_2(15, replies);
		// A null code answers success true, CameraAccessDenied answers success false, and another
		// code such as CameraAccessRestricted becomes an error carrying the code and message with
		// null details.
		reply.onCameraError(null, null);
		reply.onCameraError("CameraAccessDenied", "denied");
		reply.onCameraError("CameraAccessRestricted", "restricted");
		assertEquals(Arrays.asList("success true", "success false", "error CameraAccessRestricted restricted null"), replies.calls);
	}

	@Test
	public void clipboardTextIsTheFirstItemsText()
	{
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		ClipData clip = ClipData.newPlainText("label", "first");
		// A second item is added so the check proves only the first item's text is read.
		clip.addItem(new ClipData.Item("second"));
		clipboard.setPrimaryClip(clip);
		assertEquals("first", platform.getClipboardText(ClipboardFormat.PLAIN_TEXT).toString());
		// A null format is answered the same way as PLAIN_TEXT.
		assertEquals("first", platform.getClipboardText(null).toString());
	}

	@Test
	public void clipboardWithoutTextGivesNull()
	{
		// With nothing on the clipboard yet, the answer is null.
		assertNull(platform.getClipboardText(ClipboardFormat.PLAIN_TEXT));
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		// A clip holding only a URI has no text, so the answer is null again.
		clipboard.setPrimaryClip(ClipData.newRawUri("link", Uri.parse("https://example.org/a")));
		assertNull(platform.getClipboardText(ClipboardFormat.PLAIN_TEXT));
	}

	@Test
	public void overlaysClearTheirFlagsAndLeaveEdgeToEdge()
	{
		Window window = activity.getWindow();
		// Start from the edge-to-edge state, with the decor not fitting the system windows, to see
		// the overlay call undo both.
		plugin.edgeToEdge = true;
		window.setDecorFitsSystemWindows(false);
		// A fresh ArrayList is passed so the call never receives the immutable singleton list
		// itself.
		platform.setSystemUiMode(new ArrayList<>(Collections.singletonList(SystemOverlay.TOP_OVERLAYS)));
		// Setting overlays turns edge-to-edge off and makes the decor fit the system windows
		// again.
		assertFalse(plugin.edgeToEdge);
		assertTrue(window.decorFitsSystemWindows());
		assertEquals(1794, window.getDecorView().getSystemUiVisibility());
	}

	@Test
	public void overlayFlagArithmetic()
	{
		// expected[i] is the plugin's overlayFlags after overlays.get(i): no overlays gives 5894,
		// BOTTOM_OVERLAYS twice gives 1284, TOP and BOTTOM together give 1280.
		int[] expected = {5894, 1284, 1280};
		List<List<SystemOverlay>> overlays = Arrays.asList(Collections.emptyList(),
				Arrays.asList(SystemOverlay.BOTTOM_OVERLAYS, SystemOverlay.BOTTOM_OVERLAYS),
				Arrays.asList(SystemOverlay.TOP_OVERLAYS, SystemOverlay.BOTTOM_OVERLAYS));
		for (int i = 0; i < expected.length; i++) {
			// Each list is copied into a new ArrayList because Collections.emptyList() and
			// Arrays.asList cannot grow or shrink.
			platform.setSystemUiMode(new ArrayList<>(overlays.get(i)));
			assertEquals(expected[i], plugin.overlayFlags);
		}
	}

	@Test
	public void eachSystemUiModeSetsItsFlags()
	{
		Window window = activity.getWindow();
		View decor = window.getDecorView();
		// Index 0 of the style is the status bar colour and index 3 the navigation bar colour, as
		// the EDGE_TO_EDGE checks below show; the other slots stay null.
		plugin.currentStyle = new RecordHolder(Color.RED, null, null, Color.BLUE, null, null, null);
		// The modes run in the order IMMERSIVE, EDGE_TO_EDGE, IMMERSIVE_STICKY, LEAN_BACK, giving
		// visibilities 3846, 0, 5894 and 1798.
		platform.applySystemUiMode(UiVisibilityMode.IMMERSIVE);
		assertEquals(3846, decor.getSystemUiVisibility());
		// EDGE_TO_EDGE sets the plugin flag, clears the visibility to 0, stops the decor fitting
		// the system windows and applies the style's bar colours.
		platform.applySystemUiMode(UiVisibilityMode.EDGE_TO_EDGE);
		assertTrue(plugin.edgeToEdge);
		assertEquals(0, decor.getSystemUiVisibility());
		assertFalse(window.decorFitsSystemWindows());
		assertEquals(Color.RED, window.getStatusBarColor());
		assertEquals(Color.BLUE, window.getNavigationBarColor());
		// Leaving edge-to-edge for IMMERSIVE_STICKY turns the flag off and makes the decor fit the
		// system windows again.
		platform.applySystemUiMode(UiVisibilityMode.IMMERSIVE_STICKY);
		assertFalse(plugin.edgeToEdge);
		assertTrue(window.decorFitsSystemWindows());
		assertEquals(5894, decor.getSystemUiVisibility());
		platform.applySystemUiMode(UiVisibilityMode.LEAN_BACK);
		assertEquals(1798, decor.getSystemUiVisibility());
	}

	@Test
	public void hapticsSendTheMappedConstant()
	{
		// Notification kinds included: the tests run at SDK 35.
		int[] expected = {0, 1, 3, 6, 4, 16, 3, 17};
		// expected is indexed by ordinal, so its entries must follow the order HapticKind declares
		// its constants; the kind's name labels any failing assertion.
		for (HapticKind kind : HapticKind.values()) {
			platform.performHaptic(kind);
			assertEquals(kind.name(), expected[kind.ordinal()], shadowOf(activity.getWindow().getDecorView()).lastHapticFeedbackPerformed());
		}
	}

	/** The machine's first non-loopback IPv4 address entry. */
	private static InterfaceAddress ownIpv4() throws Exception
	{
		// Walks every interface and its addresses in enumeration order and takes the first address
		// that is IPv4 and not loopback.
		for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			for (InterfaceAddress address : network.getInterfaceAddresses()) {
				if (!address.getAddress().isLoopbackAddress() && address.getAddress() instanceof Inet4Address) {
					return address;
				}
			}
		}
		// Fails plainly when the host has no such address, since the network checks need a real
		// one.
		throw new AssertionError("this machine has no non-loopback IPv4 address");
	}

	private List<String> query(InterfaceAddress own, String... methods) throws Exception
	{
		WifiManager wifi = activity.getSystemService(WifiManager.class);
		// The shadow WifiInfo reports the machine's own address, so the expected IP can be
		// computed from the same InterfaceAddress.
		WifiInfo info = ShadowWifiInfo.newInstance();
		ShadowWifiInfo shadow = shadowOf(info);
		shadow.setInetAddress(own.getAddress());
		shadow.setSSID("home");
		shadow.setBSSID("02:00:00:00:00:01");
		shadowOf(wifi).setConnectionInfo(info);
		DhcpInfo dhcp = new DhcpInfo();
		// WifiHelper takes the lowest byte as the first octet: 0x0A gives 10, the next two bytes
		// give 0 and 0, and the top byte gives 1, so the gateway reads 10.0.0.1.
		dhcp.gateway = 0x0100000A;
		shadowOf(wifi).setDhcpInfo(dhcp);
		Replies replies = new Replies();
		// Kind 17 with a WifiHelper gives the handler; each method name is sent with null
		// arguments and answered into one shared Replies, in order.
		t0_2 handler = new t0_2(17, new WifiHelper(wifi));
		for (String method : methods) {
			handler.queryNetworkInfo(new CallRequest(method, null), replies);
		}
		return replies.calls;
	}

	@Test
	public void networkInfoAnswersFromTheWifiInfo() throws Exception
	{
		InterfaceAddress own = ownIpv4();
		// Replies come back in the order the methods were sent, so calls.get(i) answers the i-th
		// method name.
		List<String> calls = query(own, "wifiGatewayAddress", "wifiIPAddress", "wifiName", "wifiBSSID", "wifiFrequency");
		assertEquals("success 10.0.0.1", calls.get(0));
		assertEquals("success " + own.getAddress().getHostAddress(), calls.get(1));
		// Only containment is checked for the name, so any wrapping added around the SSID still
		// passes.
		assertTrue(calls.get(2).contains("home"));
		assertEquals("success 02:00:00:00:00:01", calls.get(3));
		// wifiFrequency is answered with notImplemented rather than an error.
		assertEquals("notImplemented", calls.get(4));
	}

	@Test
	public void networkInfoAnswersFromTheOwnInterface() throws Exception
	{
		InterfaceAddress own = ownIpv4();
		String ipv6 = null;
		// Takes the first non-loopback IPv6 address on the same interface and drops any %scope
		// suffix; if there is none, ipv6 stays null and the expected reply is success null.
		for (InterfaceAddress address : NetworkInterface.getByInetAddress(own.getAddress()).getInterfaceAddresses()) {
			if (ipv6 == null && address.getAddress() instanceof Inet6Address && !address.getAddress().isLoopbackAddress()) {
				ipv6 = address.getAddress().getHostAddress().split("%")[0];
			}
		}
		long mask = 0xFFFFFFFFL << (32 - own.getNetworkPrefixLength());
		String submask = (mask >> 24 & 255) + "." + (mask >> 16 & 255) + "." + (mask >> 8 & 255) + "." + (mask & 255);
		// The three replies must equal values computed here from the interface that holds the
		// machine's own address.
		assertEquals(Arrays.asList("success " + own.getBroadcast().getHostAddress(), "success " + ipv6, "success " + submask),
				query(own, "wifiBroadcast", "wifiIPv6Address", "wifiSubmask"));
	}
}
