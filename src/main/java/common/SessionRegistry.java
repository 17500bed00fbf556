package common;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import session.CaptureSessionEntry;

/** The capture sessions in registration order, and those closing; lock guards both. */
public class SessionRegistry
{
	public final Object lock = new Object();
	public final List<CaptureSessionEntry> sessions = new ArrayList<>();
	public final LinkedHashSet<CaptureSessionEntry> closingSessions = new LinkedHashSet<>();

	public List<CaptureSessionEntry> getSessions()
	{
		synchronized (lock) {
			return new ArrayList<>(sessions);
		}
	}
}
