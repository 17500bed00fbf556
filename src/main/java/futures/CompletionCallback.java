package futures;

/** Told once when a future completes or fails. */
public interface CompletionCallback
{
	void onCompleted(Object result);
	void onFailure(Throwable error);
}
