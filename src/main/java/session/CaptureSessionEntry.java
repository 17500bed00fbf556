package session;

import common.SessionRegistry;

/** A capture session; it registers itself with its registry. */
public class CaptureSessionEntry
{
	public final SessionRegistry registry;
	public boolean released;

	public CaptureSessionEntry(SessionRegistry registry)
	{
		this.registry = registry;
		synchronized (registry.lock) {
			registry.sessions.add(this);
		}
	}

	public void release()
	{
		released = true;
	}
}
