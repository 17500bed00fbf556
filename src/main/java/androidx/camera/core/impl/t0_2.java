/*
 * A single multi-purpose callback object whose int kind decides what its one Object value field
 * holds and which interface methods do real work. The constructors set kind and build or receive
 * value; each method then casts value to the type its kind expects. Roles include sending IPC
 * calls, reading barcode response data, logging profile-install results, routing fragment results,
 * handling platform channel requests (clipboard, system UI, haptics, network info) and releasing
 * camera capture sessions. Calling a method meant for another kind fails with a
 * ClassCastException, so each instance must only be used through the role it was built for.
 */
package androidx.camera.core.impl;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import api.InternetAddressRecord;
import api.RequestParams;
import api.ServiceClient;
import authclient.AuthClient;
import authclient.AuthService;
import barcode.ServiceEntry;
import barcode.AccountInfo;
import barcode.AttachmentEntry;
import barcode.DetailsInfo;
import barcode.ProfileRecord;
import barcode.ExtendedProfile;
import barcode.AddressEntry;
import barcode.TimeZoneInfo;
import barcode.ResponseData;
import barcode.AppInfo;
import barcode.CredentialInfo;
import barcode.ContactEntry;
import barcode.UrlInfo;
import calls.CallbackListener;
import channel.MethodResult;
import collections.CollectionUtils;
import common.RecordHolder;
import common.SessionRegistry;
import compat.HandlerDispatcher;
import compat.SessionWrapper;
import engine.CallHandler;
import engine.CallRequest;
import engine.SurfaceState;
import fragments.FragmentDriver;
import fragments.FragmentEntry;
import fragments.FragmentRegistry;
import fragments.LaunchedRequest;
import futures.CompletionCallback;
import info.AppNameRecord;
import io.flutter.plugin.platform.f_2;
import io.flutter.plugin.platform.l_2;
import network.WifiHelper;
import parcels.ParcelHelper;
import payload.PayloadApi;
import payload.PayloadClient;
import payload.PayloadService;
import payload.RequestPayload;
import payload.ResultBinder;
import profile.InstallObserver;
import quirks.CaptureQuirk;
import quirks.QuirkRegistry;
import quirks.SessionQuirk;
import ranges.IndexProgression;
import records.ExtendedProfileRecord;
import records.LocationRecord;
import records.PrimaryAffiliationRecord;
import records.ServiceEntryRecord;
import records.TimeZoneRecord;
import remote.RemoteTask;
import result.ActivityOutcome;
import result.ResultListener;
import scanning.ScanSource;
import sequences.IterableSequence;
import sequences.RangeSequence;
import session.CaptureSessionEntry;
import systemchannel.ClipboardFormat;
import systemchannel.HapticKind;
import systemchannel.SystemOverlay;
import systemchannel.UiVisibilityMode;
import tasks.CompletionSource;
import tasks.ViewRegistry;
import text.DelimiterMatcher;
import text.RangeIterator;
import text.TextSplitter;
import threads.WorkerThreadFactory;
import timing.Timeouts;
import window.WindowUtils;
import work.ScheduledTask;

/**
 * Implements many listener interfaces at once, but each instance serves only the interface that
 * matches its kind and value.
 */
public class t0_2 implements ResultListener, CallbackListener, RemoteTask, InstallObserver, CompletionCallback, CallHandler, a1, ScanSource
{
    /**
     * Fixed at construction; accept, onCompleted, onFailure, toString and the int constructor
     * switch on it to choose behaviour.
     */
    public final int kind;
	/**
	 * Holds the per-kind target object: a ResponseData, plugin, registry, executor, session or
	 * result sink, as each method's cast expects.
	 */
	public Object value;

	/**
	 * Kind 13 sends RequestParams over the AuthService binder and completes the task itself. Every
	 * other kind sends a RequestPayload to PayloadService and leaves completion to the remote side
	 * through a ResultBinder. Any exception, checked or not, is rethrown unchanged through
	 * rethrow.
	 */
	@Override
	public void accept(Object serviceClient, Object completionSource) 
	{
		try {
			switch (kind)
			{
				case 13:
				{
					RequestParams params = (RequestParams) value;
					ServiceClient client = (AuthClient) serviceClient;
					CompletionSource source = (CompletionSource) completionSource;
					com.google.android.gms.internal.auth.a_2 service = (AuthService) client.getService();
					Parcel parcel = Parcel.obtain();
					// The interface token has to be written first so the receiving stub accepts
					// the parcel before reading the parcelable.
					parcel.writeInterfaceToken(service.descriptor);
					ParcelHelper.writeParcelable(parcel, params);
					try {
						// No reply parcel is passed, so nothing comes back from the remote side on
						// this path.
						service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
					} finally {
						// The parcel is recycled in finally so it returns to the pool even if
						// transact throws.
						parcel.recycle();
					}
					// The task completes with null as soon as transact returns; it does not wait
					// for any result from the service.
					source.task.trySetResult(null);
					return;
				}
				default:
				{
					RequestPayload payload = (RequestPayload) value;
					ServiceClient client = (PayloadClient) serviceClient;
					CompletionSource source = (CompletionSource) completionSource;
					// The binder wraps the CompletionSource, so the remote service completes the
					// task through it rather than through this method.
					ResultBinder binder = new ResultBinder(source, 0);
					com.google.android.gms.internal.auth.a_2 service = (PayloadService) client.getService();
					Parcel parcel = Parcel.obtain();
					parcel.writeInterfaceToken(service.descriptor);
					// The binder is written before the payload, and the remote side reads them in
					// that order.
					parcel.writeStrongBinder(binder);
					ParcelHelper.writeParcelable(parcel, payload);
					service.call(parcel, 1);
					return;
				}
			}
		} catch (Throwable thrown) {
			// rethrow always throws; the throw keyword here only marks the end of the path.
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds the default value for the given kind. Kind 21 leaves value null, kinds 23 and 24 look
	 * up a quirk that may be absent, and any kind not listed gets a nested t0_2(5), whose value is
	 * a ViewRegistry that clearAll later completes.
	 */
	public t0_2(int kind)
	{
		this.kind = kind;

		switch (kind)
		{
			case 5:
				value = new ViewRegistry();
				break;
            case 11:
                // The third argument true switches the map to access order, so each get moves an
                // entry to the end and iteration starts with the least recently accessed entry.
                value = new LinkedHashMap(0, 0.75F, true);
                break;
			case 21:
				break;
			case 22:
				value = new io.flutter.view.h0_2(Timeouts.DEFAULT);
				break;
			case 23:
			    value = QuirkRegistry.INSTANCE.get(SessionQuirk.class);
			    break;
			case 24:
			    value = QuirkRegistry.INSTANCE.get(CaptureQuirk.class);
			    break;
			default:
				// The nested instance has kind 5, so its value is a fresh ViewRegistry; clearAll
				// reaches it through value.value.
				value = new t0_2(5);
				break;
		}
	}

	/**
	 * Stores any object as value without checks; the caller must pair the kind with the type that
	 * kind's methods cast to.
	 */
	public t0_2(int kind,Object value)
	{
		this.kind = kind;
		this.value = value;
	}

	/**
	 * The api argument is not stored; only the payload is kept, under kind 20, for the default
	 * branch of accept.
	 */
	public t0_2(PayloadApi api, RequestPayload payload)
	{
		kind = 20;
		value = payload;
	}

	/**
	 * Kind 2 wraps the flag in an AtomicBoolean so it can be read and flipped from several
	 * threads.
	 */
	public t0_2(boolean initial)
	{
		kind = 2;
		value = new AtomicBoolean(initial);
	}

	public t0_2(CameraCaptureSession session, Handler handler)
	{
		kind = 18;
		// From SDK 28 the session is wrapped directly; older versions route callbacks through a
		// dispatcher that posts to the given handler.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			value = new SessionWrapper(session, null);
		} else {
			value = new CallRequest(session, new HandlerDispatcher(handler));
		}
	}

	public t0_2(WorkerThreadFactory threadFactory)
	{
		kind = 26;
		SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
		TimeUnit unit = TimeUnit.SECONDS;
		// Core size 0, no upper limit, a SynchronousQueue and a 60-second keep-alive. Each task
		// goes straight to an idle thread or starts a new one, and threads idle for 60 seconds
		// end, so the pool shrinks to zero when unused.
		value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
	}

	private final void ignoreFailure(Throwable error)
	{
	}

	@Override
	public int getCount()
	{
		return ((ResponseData)value).count;
    }

	@Override
	public Point[] getPoints()
	{
		return ((ResponseData)value).points;
	}

	@Override
	public String getAccountName() 
	{
		return ((ResponseData)value).accountName;
	}
    
	@Override
	public String getName() 
	{
		return ((ResponseData)value).name;
	}
    
	@Override
	public ExtendedProfileRecord getExtendedProfile() 
	{
		ExtendedProfile profile = ((ResponseData)value).extendedProfile;
		if (profile == null) {
			return null;
		}
		return new ExtendedProfileRecord(profile.documentType, profile.firstName, profile.middleName, profile.lastName,
				profile.gender, profile.street, profile.city, profile.state, profile.zip, profile.number,
				profile.issueDate, profile.birthDate, profile.expiryDate, profile.country);
	}
    
	@Override
	public byte[] getRawBytes() 
	{
		return ((ResponseData)value).rawBytes;
	}

	@Override
	public PrimaryAffiliationRecord getPrimaryContact() 
	{
		ContactEntry contact = ((ResponseData)value).primaryContact;
		if (contact != null) {
			return new PrimaryAffiliationRecord(contact.value, contact.type);
		}
		return null;
	}

	@Override
	public LocationRecord getLocationInfo() 
	{
		AddressEntry entry = ((ResponseData)value).location;
		if (entry != null) {
			return new LocationRecord(entry.type, entry.address, entry.subject, entry.body);
		}
		return null;
	}

	@Override
	public TimeZoneRecord getTimeZone() 
	{
		TimeZoneInfo info = ((ResponseData)value).timeZone;
		if (info != null) {
			return new TimeZoneRecord(info.zone, info.offset);
		}
		return null;
	}

	@Override
	public void onDetach()
	{
	}

	public void clearAll()
	{
    	((ViewRegistry)((t0_2)value).value).complete(null);
	}

	/**
	 * Returns the smallest rectangle holding all corner points, or null when points is null. For
	 * points (10,5), (30,2) and (20,40) the result is Rect(10, 2, 30, 40). An empty array skips
	 * the loop and yields left and top of Integer.MAX_VALUE with right and bottom of
	 * Integer.MIN_VALUE.
	 */
	@Override
	public Rect getBoundingBox() 
	{
		Rect rect;
	    ResponseData data = ((ResponseData)value);
	    if(data.points != null)
	    {
	        int minX = Integer.MAX_VALUE;
	        int minY = Integer.MAX_VALUE;
	        int maxX = Integer.MIN_VALUE;
	        int maxY = Integer.MIN_VALUE;
	        for (int i = 0; i < data.points.length; i++) 
	        {
	            Point point = data.points[i];
	            minX = Math.min(minX, point.x);
	            maxX = Math.max(maxX, point.x);
	            minY = Math.min(minY, point.y);
	            maxY = Math.max(maxY, point.y);
	        }
	        rect = new Rect(minX, minY, maxX, maxY);
	    }
	    else
	        rect=null;
		return rect;
	}

	/**
	 * Copies the details fields into a RecordHolder; start and end are each wrapped in a kind-28
	 * t0_2 over their raw value, or left null when absent.
	 */
	@Override
	public RecordHolder getDetails() 
	{
		DetailsInfo details = ((ResponseData)value).details;
        return (details == null) ? null : new RecordHolder(details.title, details.description, details.location, details.organizer, details.status,
                (details.start == null) ? null : new t0_2(28, details.start.raw), (details.end == null) ? null : new t0_2(28, details.end.raw));
	}

	@Override
	public int getFormat() 
	{
		return ((ResponseData)value).format;
	}

	@Override
	public InternetAddressRecord getCredentials() 
	{
		CredentialInfo credentials = (((ResponseData)value).credentials);
        return (credentials == null) ? null : new InternetAddressRecord(credentials.identifier, credentials.secret, false);
	}

	@Override
	public AppNameRecord getAppInfo()
	{
		AppInfo app = (((ResponseData)value).appInfo);
        return (app == null) ? null : new AppNameRecord(app.type, app.name, app.label);
	}

	@Override
	public InternetAddressRecord getUrl() 
	{
		UrlInfo url = (((ResponseData)value).url);
        return (url == null) ? null : new InternetAddressRecord(url.title, url.url, false);
	}

	/**
	 * Flattens the profile into a RecordHolder. A null profile returns null, but null arrays
	 * inside it become empty lists and null array elements are skipped, so callers get lists
	 * rather than nulls.
	 */
	@Override
	public RecordHolder getConfigInfo() 
	{
		ProfileRecord profileRecord = ((ResponseData)value).profile;
        if (profileRecord == null) {
            return null;
        } else {
            /* ACCOUNT INFORMATION */
            RecordHolder accountInformation = null;
            AccountInfo accountInfo = profileRecord.account;
            if (accountInfo != null) {
                accountInformation = new RecordHolder(
                	accountInfo.fullName,
                	accountInfo.pronunciation,
                	accountInfo.prefix,
                    accountInfo.firstName,
                    accountInfo.middleName,
                    accountInfo.lastName,
                    accountInfo.suffix
                );
            }

            String userName = profileRecord.userName;
            String groupName = profileRecord.groupName;

            /* CONTACTS */
            ContactEntry[] contacts = profileRecord.contacts;
            ArrayList<PrimaryAffiliationRecord> contactsList = new ArrayList<>();
            if (contacts != null) {
                for (int i = 0; i < contacts.length; i++) {
                    ContactEntry contact = contacts[i];
                    if (contact != null) {
                        contactsList.add(new PrimaryAffiliationRecord(contact.value, contact.type));
                    }
                }
            }

            /* ADDRESSES */
            AddressEntry[] addresses = profileRecord.addresses;
            ArrayList<LocationRecord> addressesList = new ArrayList<>();
            if (addresses != null) {
                for (int i = 0; i < addresses.length; i++) {
                    AddressEntry address = addresses[i];
                    if (address != null) {
                        addressesList.add(new LocationRecord(address.type, address.address, address.subject, address.body));
                    }
                }
            }

            /* BROADCASTS */
            String[] broadcastsStr = profileRecord.broadcasts;
            // Arrays.asList gives a fixed-size view backed by the original array, so adding to
            // this list fails when broadcasts was present.
            List<String> broadcasts = (broadcastsStr != null) ? Arrays.asList(broadcastsStr) : new ArrayList<>();

            /* SERVICES */
            ServiceEntry[] services = profileRecord.services;
            ArrayList<ServiceEntryRecord> servicesList = new ArrayList<>();
            if (services != null) {
                for (int i = 0; i < services.length; i++) {
                    ServiceEntry service = services[i];
                    if (service != null) {
                        servicesList.add(new ServiceEntryRecord(service.serviceCode, service.authMethods));
                    }
                }
            }

            return new RecordHolder(
                accountInformation,
                userName,
                groupName,
                contactsList,
                addressesList, 
                broadcasts,
                servicesList
            );
        }
	}

	@Override
	public void onDiagnosticCompressed() 
	{
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	/**
	 * Maps the result code to its name and logs it, then stores the code on the receiver. Code 9
	 * and unknown codes log an empty string.
	 */
	@Override
	public void onInstallResult(int code, Object err)
	{
		String str = "";
		switch (code) {
			case 1:
				str = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				str = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				str = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				str = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				str = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				str = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
		}
		// Only codes 6, 7 and 8 log at error level and cast err to Throwable, so for these codes
		// err must be a Throwable or null.
		if (code == 6 || code == 7 || code == 8) {
			Log.e("ProfileInstaller", str, (Throwable) err);
		} else {
			Log.d("ProfileInstaller", str);
		}

		((ProfileInstallReceiver)value).setResultCode(code);
	}

	/**
	 * Pairs the result with the oldest pending IntentSender request, so results must arrive in the
	 * order the requests were launched. It then delivers the result code and data to the fragment
	 * whose who matches.
	 */
	@Override
	public void onIntentSenderResult(Object resultObject)
	{
		ActivityOutcome outcome = (ActivityOutcome)resultObject;
        FragmentRegistry registry = (FragmentRegistry)value;
        LaunchedRequest request = registry.pendingSenders.pollFirst();
        if (request == null) {
        	Log.w("FragmentManager", "No IntentSenders were started for " + this);
        } else {
            String who = request.who;
            int requestCode = request.requestCode;
            FragmentEntry fragment = registry.fragmentStore.findByWho(who);
            if (fragment == null) {
            	Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            } else {
            	fragment.deliverResult(requestCode, outcome.resultCode, outcome.data);
            }
        }
	}

	@Override
	public c0_2 getDelegate()
	{
		return ((c0_2)value);
	}

    public void disposeView(int viewId)
    {
        l_2 controller = (l_2)value;
        // The wrapper is removed before the lookup, so it is dropped even when the view id turns
        // out to be unknown.
        controller.viewWrappers.remove(viewId);
        // An unknown id logs and returns early, skipping the state reset below.
        if (controller.platformViews.get(viewId) == null) {
            Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
            return;
        }
        io.flutter.view.a_2.resetState();
    }

    /**
     * Returns the first clip item as text, or null when there is no clip, a non-plain-text format
     * is asked for, no text can be resolved, or permission is denied.
     */
    public CharSequence getClipboardText(ClipboardFormat format)
    {
        Activity activity = ((f_2)value).activity;
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }
        try {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            // A null format counts as plain text; any other format returns null at once.
            if (primaryClip == null || (format != null && format != ClipboardFormat.PLAIN_TEXT)) {
                return null;
            }
            // Only the first item is read, even when the clip holds several.
            ClipData.Item item = primaryClip.getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                return text;
            }
            Uri uri = item.getUri();
            if (uri != null) {
                String scheme = uri.getScheme();
                // Only content URIs are resolved; other schemes are logged and give null.
                if (scheme.equals("content")) {
                    try {
                        AssetFileDescriptor descriptor = activity.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null);
                        CharSequence uriText = item.coerceToText(activity);
                        if (descriptor != null) {
                            try {
                                descriptor.close();
                            } catch (IOException e2) {
                                Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", e2);
                            }
                        }
                        return uriText;
                    } catch (FileNotFoundException e) {
                        Log.w("PlatformPlugin", "Clipboard text was unable to be received from content URI.");
                    }
                } else {
                    Log.w("PlatformPlugin", "Clipboard item contains a Uri with scheme '" + scheme + "'that is unhandled.");
                }
            } else {
                Log.w("PlatformPlugin", "Clipboard item contained no textual content nor a URI to retrieve it from.");
            }
            // Reached only when neither text nor a readable content URI was found.
            return null;
        } catch (SecurityException e4) {
            Log.w("PlatformPlugin", "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview", e4);
            return null;
        }
    }

    /**
     * Runs the pending work on the host of the FragmentDriver held in value.
     */
    public void releaseResources()
    {
        FragmentDriver driver = (FragmentDriver)value;
        driver.host.runPending();
    }

    /**
     * Converts a camera result into a channel reply. A null error means success(true),
     * CameraAccessDenied means success(false), and any other code goes to result.error with msg as
     * its message.
     */
    public void onCameraError(String error, String msg)
    {
        MethodResult result = (MethodResult)value;
        if (error == null) 
        {
            result.success(true);
            return;
        }
        if (error.equals("CameraAccessDenied"))
        {
            result.success(false);
            return;
        }
        result.error(error, msg, null);
    }

    /**
     * Builds the overlay flags from a base value and clears bits for each enabled overlay, then
     * stores and applies them on the plugin.
     */
    public void setSystemUiMode(ArrayList<SystemOverlay> enabledOverlaysInput)
    {
	    f_2 plugin = (f_2)value;
        // Leaving edge-to-edge restores fitsSystemWindows before the new flags take effect.
        if (plugin.edgeToEdge) 
		{
            plugin.edgeToEdge = false;
            WindowUtils.setFitsSystemWindows(plugin.activity.getWindow(), true);
        }
	    // For example, starting from 1798 (0x706), TOP_OVERLAYS gives 0x702 (1794),
	    // BOTTOM_OVERLAYS gives 0x504 (1284), and both give 0x500 (1280). Repeated entries clear
	    // the same bits again with no further change.
	    int flags = (enabledOverlaysInput.isEmpty()) ? 5894 : 1798;
	    for (int i = 0; i < enabledOverlaysInput.size(); i++)
		{
            // 0x202 is the two hide-navigation flags
            switch (enabledOverlaysInput.get(i)) 
			{
                case TOP_OVERLAYS:
                    flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                    break;
                case BOTTOM_OVERLAYS:
                    flags &= ~0x202;
                    break;
				default:
					break;
            }
        }
		plugin.overlayFlags = flags;
	    plugin.updateSystemUiOverlays();
    }

    /**
     * Chooses overlay flags by mode and applies them. EDGE_TO_EDGE instead clears the visibility
     * flags and stops the window from fitting system windows.
     */
    public void applySystemUiMode(UiVisibilityMode mode)
    {
        f_2 plugin = (f_2)value;
        Activity activity = plugin.activity;
        // Any mode other than EDGE_TO_EDGE first restores fitsSystemWindows if edge-to-edge was
        // active.
        if (mode != UiVisibilityMode.EDGE_TO_EDGE && plugin.edgeToEdge)
        {
            plugin.edgeToEdge = false;
            WindowUtils.setFitsSystemWindows(activity.getWindow(), true);
        }
        int flags;
        if (mode == UiVisibilityMode.LEAN_BACK)
        {
            flags = 1798;
        }
        else if (mode == UiVisibilityMode.IMMERSIVE)
        {
            flags = 3846;
        }
        else
        {
            if (mode != UiVisibilityMode.IMMERSIVE_STICKY)
            {
                // Below SDK 29, and for any unlisted mode, this branch changes nothing, and the
                // return below skips the flag update.
                if (mode == UiVisibilityMode.EDGE_TO_EDGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                {
                    plugin.edgeToEdge = true;
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    WindowUtils.setFitsSystemWindows(activity.getWindow(), false);
                    RecordHolder style = plugin.currentStyle;
                    if (style != null)
                    {
                        plugin.applyStyle(style);
                    }
                }
                // Edge-to-edge does not use overlayFlags, so the method returns before
                // updateSystemUiOverlays.
                return;
            }
            flags = 5894;
        }
        plugin.overlayFlags = flags;
        plugin.updateSystemUiOverlays();
    }

    /**
     * Maps each feedback kind to a performHapticFeedback constant on the decor view.
     */
    public void performHaptic(HapticKind feedbackType)
    {
        View decorView = ((f_2)value).activity.getWindow().getDecorView();
		switch (feedbackType)
		{
		    case STANDARD:
				decorView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				break;
		    case LIGHT_IMPACT:
				decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				break;
		    case MEDIUM_IMPACT:
				decorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
				break;
			case HEAVY_IMPACT:
				decorView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
				break;
			case SELECTION_CLICK:
                decorView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
				break;
			case SUCCESS_NOTIFICATION:
				// The three notification kinds act only on SDK 30 and above; on older versions
				// they produce no feedback.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 
				{
                    decorView.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
				}
				break;
			case WARNING_NOTIFICATION:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 
				{
                    decorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
				}
				break;
			case ERROR_NOTIFICATION:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 
				{
                    decorView.performHapticFeedback(HapticFeedbackConstants.REJECT);
				}
				break;
		}
    }

    /**
     * Stores the listener on the SurfaceState in value; clearSurfaceListener sets it back to null.
     */
    @Override
    public void setSurfaceListener(io.flutter.embedding.engine.renderer.m_2 listener)
    {
		SurfaceState state = (SurfaceState)value;
		state.listener = listener;
	}
	
    @Override
    public void clearSurfaceListener()
    {
    	SurfaceState state = (SurfaceState)value;
    	state.listener = null;
	}
	
	/**
	 * Kind 16 ignores success; every other kind runs the ScheduledTask held in value.
	 */
	@Override
	public void onCompleted(Object result)
	{
		switch (kind)
		{
			case 16:

				break;
			default:
				((ScheduledTask)value).run();
				break;
		}
	}

	/**
	 * Only kind 16 acts on failure, by releasing its capture session and those registered before
	 * it.
	 */
	@Override
	public void onFailure(Throwable error) 
	{
    	switch (kind)
		{
			case 16:
				CaptureSessionEntry session = (CaptureSessionEntry)value;
                session.release();
                // Sessions are visited in registry order, and the loop stops on reaching this
                // session, so only the sessions ahead of it are released.
                Iterator it = session.registry.getSessions().iterator();
                while (it.hasNext()) {
                    CaptureSessionEntry other = (CaptureSessionEntry) it.next();
                    if (other == session) {
                        break;
                    }
                    other.release();
                }
                SessionRegistry registry = session.registry;
                // Removal from closingSessions happens under the registry lock, which guards that
                // set against concurrent changes.
                synchronized (registry.lock) {
                    registry.closingSessions.remove(session);
                }
				
				break;
			default:
				
				break;
		}
	}

	/**
	 * Answers a channel request from the WifiHelper in value. The address cases look up the
	 * network interface that owns the Wi-Fi IP address and report the first matching entry, or
	 * null when none match.
	 */
	@Override
	public void queryNetworkInfo(CallRequest request, MethodResult callback) throws SocketException, UnknownHostException
	{
		WifiHelper helper = (WifiHelper)value;
	    WifiManager wifiManager = helper.wifiManager;
		String broadcastAddress = null;
		String ipv6Address = null;
		String netmask = null;

	    // Each case sends exactly one reply; unknown method names get notImplemented.
	    switch ((String) request.method)
		{
	        case "wifiGatewayAddress":
	            callback.success(helper.getGatewayAddress());
	            return;
	        case "wifiIPAddress":
	            callback.success(helper.getIpAddress());
	            return;

	        case "wifiBroadcast":
	            InetAddress ipAddress = InetAddress.getByName(helper.getIpAddress());
	            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(ipAddress);
	            List<InterfaceAddress> addresses = networkInterface.getInterfaceAddresses();
	            // Takes the broadcast address of the first non-loopback entry that has one; IPv6
	            // entries have no broadcast address and are passed over.
	            for (InterfaceAddress address : addresses) {
	                if (!address.getAddress().isLoopbackAddress()) {
						if(address.getBroadcast() != null)
						{
	                    	broadcastAddress = address.getBroadcast().getHostAddress();
		                    break;
						}
	                }
	            }

				callback.success(broadcastAddress);
				return;
	        case "wifiIPv6Address":
	            ipAddress = InetAddress.getByName(helper.getIpAddress());
	            networkInterface = NetworkInterface.getByInetAddress(ipAddress);
	            addresses = networkInterface.getInterfaceAddresses();
	         for (InterfaceAddress addr : addresses) {
	                InetAddress address = addr.getAddress();
	                // Only the first non-loopback IPv6 address is used.
	                if (!address.isLoopbackAddress() && address instanceof Inet6Address) {
	                    String hostAddress = ((Inet6Address) address).getHostAddress();
	                    if (hostAddress != null) {
	                        // Keep the part before the scope id separator
	                        String[] delimiters = {"%"};
	                        String delimiter = delimiters[0];
	                        List parts;
	                        // The delimiter is the fixed string "%", so this branch never runs and
	                        // TextSplitter handles the split.
	                        if (delimiter.length() == 0) {
	                            List delimiterList = Arrays.asList(delimiters);
	                            RangeSequence rangeSequence = new RangeSequence(hostAddress, new DelimiterMatcher(1, delimiterList), 1);
	                            IterableSequence sequence = new IterableSequence(rangeSequence);
	                            ArrayList pieces = new ArrayList<>(CollectionUtils.sizeHint(sequence));
	                            parts = pieces;
	                            Iterator pieceIterator = sequence.iterator();
	                            while (true) {
	                                RangeIterator rangeIterator = (RangeIterator) pieceIterator;
	                                if (!rangeIterator.hasNext()) {
	                                    break;
	                                }
	                                IndexProgression range = rangeIterator.next();
	                                pieces.add(hostAddress.subSequence(range.first, range.last + 1).toString());
	                            }
	                        } else {
	                            parts = TextSplitter.split(hostAddress, delimiter);
	                        }
	                        // Keeps the text before the first "%"; for example "fe80::1%wlan0"
	                        // becomes "fe80::1", and an address without "%" is kept whole.
	                        ipv6Address = ((String[]) parts.toArray(new String[0]))[0];
	                        break;
	                    }
	                }
	            }

				callback.success(ipv6Address);
				return;
	        case "wifiName":
	            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
	            callback.success(wifiInfo.getSSID());
	            return;
	        case "wifiBSSID":
	            wifiInfo = wifiManager.getConnectionInfo();
	            callback.success(wifiInfo.getBSSID());
	            return;
	        case "wifiSubmask":
	            ipAddress = InetAddress.getByName(helper.getIpAddress());
	            networkInterface = NetworkInterface.getByInetAddress(ipAddress);
	            Iterator<InterfaceAddress> iterator = networkInterface.getInterfaceAddresses().iterator();
	            while (iterator.hasNext()) {
	                InterfaceAddress address = iterator.next();
	                if (address.getAddress().isLoopbackAddress() || !(address.getAddress() instanceof Inet4Address)) {
	                    continue;
	                }
	                // Uses the first non-loopback IPv4 entry on the interface.
	                int prefixLength = address.getNetworkPrefixLength();
	                // Start from the sign bit and shift it arithmetically once per further prefix bit
	                int netmaskValue = Integer.MIN_VALUE;
	                for (int i = 0; i < prefixLength - 1; i++) {
	                    netmaskValue >>= 1;
	                }
	                // For a prefix of 24, 23 shifts turn 0x80000000 into 0xFFFFFF00, which splits
	                // into the octets 255.255.255.0.
	                int octet1 = (netmaskValue >> 24) & 0xFF;
	                int octet2 = (netmaskValue >> 16) & 0xFF;
	                int octet3 = (netmaskValue >> 8) & 0xFF;
	                int octet4 = netmaskValue & 0xFF;
	                InetAddress netmaskAddress = InetAddress.getByName(octet1 + "." + octet2 + "." + octet3 + "." + octet4);
	                if (netmaskAddress != null) {
	                    netmask = netmaskAddress.getHostAddress();
	                    break;
	                }
	            }
				// Unlike the other address cases, a missing mask is reported as an empty string
				// rather than null.
				if (netmask == null)
	                netmask = "";
				callback.success(netmask);
	            return;
	        default:
	            callback.notImplemented();
	            break;
	    }
	}

	/**
	 * Kind 0 shows the held value in result form; other kinds use the default Object string.
	 */
	@Override
	public String toString()
	{
		switch (kind)
		{
			case 0:
				String content = "Value: " + value;
				return "[Result: <" + content + ">]";
			default:
				return super.toString();
		}
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so the original throwable leaves unchanged, and declaring
		// RuntimeException as the return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
