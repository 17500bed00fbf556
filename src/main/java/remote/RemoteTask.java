package remote;

/** A request sent to a remote service through a client; the source completes with the result. */
public interface RemoteTask
{
	void accept(Object client, Object source);
}
