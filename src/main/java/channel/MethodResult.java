package channel;

/** The reply to a channel call; the caller hands it in and exactly one method is called. */
public interface MethodResult
{
	void success(Object result);
	void error(String code, String message, Object details);
	void notImplemented();
}
