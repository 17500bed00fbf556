/*
 * Robolectric tests that build t0_2 from a kind number, usually with a target object, call one of
 * its callbacks and check the visible effect: a receiver's result code, results delivered to
 * fragments, pending actions run, sessions released, surface listeners kept or cleared, or the
 * entries captured by ShadowLog. Some state outlives a single test, namely the static a_2.state
 * and QuirkRegistry.INSTANCE, so the tests that touch it set it first or clear it afterwards. The
 * last tests check the value each constructor builds, including the int-only constructor's value
 * for several kinds.
 */
package androidx.camera.core.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import androidx.profileinstaller.ProfileInstallReceiver;
import common.SessionRegistry;
import compat.SessionWrapper;
import engine.SurfaceState;
import fragments.FragmentDriver;
import fragments.FragmentEntry;
import fragments.FragmentRegistry;
import fragments.LaunchedRequest;
import io.flutter.embedding.engine.renderer.m_2;
import io.flutter.plugin.platform.l_2;
import io.flutter.view.a_2;
import io.flutter.view.h0_2;
import quirks.QuirkRegistry;
import quirks.SessionQuirk;
import result.ActivityOutcome;
import session.CaptureSessionEntry;
import tasks.ViewRegistry;
import threads.WorkerThreadFactory;
import work.ScheduledTask;

/**
 * Robolectric supplies working Android classes such as Intent, Handler and BroadcastReceiver, and
 * captures Log calls into ShadowLog for the log checks to read back.
 */
@RunWith(RobolectricTestRunner.class)
public class HostCallbacksTest
{
	/**
	 * Reads the last entry for the tag, so after several calls each check sees only the newest
	 * message logged under it.
	 */
	private static ShadowLog.LogItem lastLog(String tag)
	{
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.get(logs.size() - 1);
	}

	private static ProfileInstallReceiver receiver()
	{
		ProfileInstallReceiver receiver = new ProfileInstallReceiver();
		// The result code is stored on the pending result, so the receiver needs one before
		// setResultCode or getResultCode can work; it is built as an ordered broadcast, the kind
		// whose result a receiver may set.
		receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
		return receiver;
	}

	@Test
	public void installResultIsLoggedAndSetOnTheReceiver()
	{
		ProfileInstallReceiver receiver = receiver();
		t0_2 observer = new t0_2(4, receiver);
		// Code 1 with no error: the receiver's result code follows the code, and the success is
		// logged at DEBUG level under ProfileInstaller.
		observer.onInstallResult(1, null);
		assertEquals(1, receiver.getResultCode());
		assertEquals(Log.DEBUG, lastLog("ProfileInstaller").type);
		assertEquals("RESULT_INSTALL_SUCCESS", lastLog("ProfileInstaller").msg);
		observer.onDiagnosticCompressed();
		assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", lastLog("ProfileInstaller").msg);
	}

	@Test
	public void installFailuresLogAtErrorLevelWithTheirCause()
	{
		ProfileInstallReceiver receiver = receiver();
		IOException cause = new IOException("disk");
		// Code 7 is one of the codes whose err may be a Throwable; the checks below show the exact
		// exception object reaches the ERROR log entry and that a failure still sets the result
		// code.
		new t0_2(4, receiver).onInstallResult(7, cause);
		ShadowLog.LogItem log = lastLog("ProfileInstaller");
		assertEquals(Log.ERROR, log.type);
		assertEquals("RESULT_IO_EXCEPTION", log.msg);
		assertSame(cause, log.throwable);
		assertEquals(7, receiver.getResultCode());
	}

	@Test
	public void intentSenderResultGoesToTheOldestRequestsFragment()
	{
		FragmentRegistry registry = new FragmentRegistry();
		FragmentEntry first = new FragmentEntry("f1");
		FragmentEntry second = new FragmentEntry("f2");
		registry.fragmentStore.fragments.addAll(Arrays.asList(first, second));
		// f2's request is queued first, so it is the oldest; the result is matched against the
		// queue head, not against the fragments' order in the store.
		registry.pendingSenders.add(new LaunchedRequest("f2", 7));
		registry.pendingSenders.add(new LaunchedRequest("f1", 8));
		Intent data = new Intent("done");
		new t0_2(6, registry).onIntentSenderResult(new ActivityOutcome(-1, data));
		assertEquals(7, second.requestCode);
		assertEquals(-1, second.resultCode);
		assertSame(data, second.data);
		assertNull(first.data);
		// Only the consumed request leaves the queue; f1's request with code 8 still waits.
		assertEquals(1, registry.pendingSenders.size());
	}

	@Test
	public void intentSenderResultWithoutRequestOrFragmentWarns()
	{
		FragmentRegistry registry = new FragmentRegistry();
		t0_2 listener = new t0_2(6, registry);
		// With no pending request the result is only logged; nothing is delivered and nothing
		// throws.
		listener.onIntentSenderResult(new ActivityOutcome(0, null));
		assertTrue(lastLog("FragmentManager").msg.startsWith("No IntentSenders were started"));
		// A request whose who matches no stored fragment also just warns, naming that who in the
		// message.
		registry.pendingSenders.add(new LaunchedRequest("gone", 1));
		listener.onIntentSenderResult(new ActivityOutcome(0, null));
		assertEquals(Log.WARN, lastLog("FragmentManager").type);
		assertEquals("Intent Sender result delivered for unknown Fragment gone", lastLog("FragmentManager").msg);
	}

	@Test
	public void releaseResourcesRunsTheHostsPendingWork()
	{
		FragmentRegistry registry = new FragmentRegistry();
		AtomicBoolean ran = new AtomicBoolean();
		// The action records that it ran; the empty queue afterwards matches runPending's
		// poll-until-empty behaviour, so no action is left to run twice.
		registry.pendingActions.add(() -> ran.set(true));
		new t0_2(7, new FragmentDriver(registry)).releaseResources();
		assertTrue(ran.get());
		assertTrue(registry.pendingActions.isEmpty());
	}

	@Test
	public void disposeViewDropsTheWrapperAndResetsTheViewState()
	{
		l_2 controller = new l_2();
		controller.viewWrappers.put(3, "wrapper");
		controller.platformViews.put(3, "view");
		// a_2.state is static and carries over between tests, so both dispose tests set it before
		// acting instead of relying on its previous value.
		a_2.state = "focused";
		new t0_2(8, controller).disposeView(3);
		assertNull(controller.viewWrappers.get(3));
		assertNull(a_2.state);
	}

	@Test
	public void disposeUnknownViewLogsAndKeepsTheState()
	{
		l_2 controller = new l_2();
		// Id 9 has a wrapper but no platform view: the wrapper is still removed, the static state
		// keeps its value and an ERROR entry is logged under PlatformViewsController2.
		controller.viewWrappers.put(9, "wrapper");
		a_2.state = "focused";
		new t0_2(8, controller).disposeView(9);
		assertNull(controller.viewWrappers.get(9));
		assertEquals("focused", a_2.state);
		assertEquals(Log.ERROR, lastLog("PlatformViewsController2").type);
	}

	@Test
	public void surfaceListenerIsSetAndCleared()
	{
		SurfaceState state = new SurfaceState();
		t0_2 callbacks = new t0_2(9, state);
		// An empty anonymous m_2 is enough, since only its identity is checked.
		m_2 listener = new m_2() {};
		callbacks.setSurfaceListener(listener);
		// Calling onDetach in between shows that detaching leaves the listener in place; only
		// clearSurfaceListener resets it to null.
		callbacks.onDetach();
		assertSame(listener, state.listener);
		callbacks.clearSurfaceListener();
		assertNull(state.listener);
	}

	@Test
	public void completionRunsTheScheduledTask()
	{
		AtomicBoolean ran = new AtomicBoolean();
		// The cast gives the lambda its target type, so it becomes the ScheduledTask that
		// completion runs.
		new t0_2(10, (ScheduledTask) () -> ran.set(true)).onCompleted("done");
		assertTrue(ran.get());
	}

	@Test
	public void sessionFailureReleasesOnlyTheSessionsAheadOfIt()
	{
		SessionRegistry registry = new SessionRegistry();
		// Constructing each entry appends it to registry.sessions under the lock, so the
		// registration order is first, failed, later.
		CaptureSessionEntry first = new CaptureSessionEntry(registry);
		CaptureSessionEntry failed = new CaptureSessionEntry(registry);
		CaptureSessionEntry later = new CaptureSessionEntry(registry);
		registry.closingSessions.addAll(Arrays.asList(failed, later));
		t0_2 callback = new t0_2(16, failed);
		// A successful completion releases nothing; only the failure path below does.
		callback.onCompleted(null);
		assertFalse(failed.released);
		// After the failure, first and failed are released while later, registered after the
		// failed entry, is not; failed also leaves closingSessions, which ends holding only later.
		callback.onFailure(new IllegalStateException());
		assertTrue(first.released);
		assertTrue(failed.released);
		assertFalse(later.released);
		assertEquals(Arrays.asList(later), Arrays.asList(registry.closingSessions.toArray()));
	}

	@Test
	public void intConstructorBuildsEachKindsDefault()
	{
		// Kind 5 alone yields a fresh, incomplete ViewRegistry task.
		assertTrue(new t0_2(5).value instanceof ViewRegistry);
		// The unchecked cast reads kind 11's value as a string-to-integer map.
		Map<String, Integer> map = (Map<String, Integer>) new t0_2(11).value;
		map.put("a", 1);
		map.put("b", 2);
		// Putting a then b and then reading a leaves key order [b, a], so the map orders its keys
		// by last access rather than by insertion.
		map.get("a");
		assertEquals(Arrays.asList("b", "a"), Arrays.asList(map.keySet().toArray()));
		assertNull(new t0_2(21).value);
		assertTrue(new t0_2(22).value instanceof h0_2);
		SessionQuirk quirk = new SessionQuirk();
		// QuirkRegistry.INSTANCE is a static singleton shared by every test, so the quirk is
		// registered only for the kind 23 check and cleared right after; kind 24 is then checked
		// against the emptied registry.
		QuirkRegistry.INSTANCE.quirks.put(SessionQuirk.class, quirk);
		assertSame(quirk, new t0_2(23).value);
		QuirkRegistry.INSTANCE.quirks.clear();
		assertNull(new t0_2(24).value);
		// Kind 1 wraps another t0_2 whose value is a ViewRegistry; clearAll on the outer object
		// leaves that inner task complete.
		t0_2 nested = new t0_2(1);
		nested.clearAll();
		assertTrue(((ViewRegistry) ((t0_2) nested.value).value).isComplete);
	}

	@Test
	public void otherConstructorsBuildTheirRoles() throws Exception
	{
		// A boolean argument becomes an AtomicBoolean holding that value.
		assertTrue(((AtomicBoolean) new t0_2(true).value).get());
		// Casting null to CameraCaptureSession picks the session-and-handler constructor; new
		// Handler() needs a looper on the current thread, and Robolectric's test thread has one.
		assertTrue(new t0_2((CameraCaptureSession) null, new Handler()).value instanceof SessionWrapper);
		// A ThreadFactory argument yields an ExecutorService whose threads come from that factory,
		// so submitted work reports the thread name worker.
		ExecutorService pool = (ExecutorService) new t0_2(new WorkerThreadFactory()).value;
		// The timed get keeps a broken pool from hanging the test run.
		assertEquals("worker", pool.submit(() -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS));
		// Shutting down lets the pool's worker thread end once the submitted task is done.
		pool.shutdown();
	}

	@Test
	public void delegateAndResultString()
	{
		c0_2 delegate = new c0_2();
		assertSame(delegate, new t0_2(12, delegate).getDelegate());
		// For kind 0, toString wraps the value as [Result: <Value: 42>].
		assertEquals("[Result: <Value: 42>]", new t0_2(0, 42).toString());
	}
}
