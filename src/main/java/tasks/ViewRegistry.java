package tasks;

/** A task that completes once with a result. */
public class ViewRegistry
{
	public Object result;
	public boolean isComplete;

	public void complete(Object value)
	{
		trySetResult(value);
	}

	/** Returns false, keeping the first result, when already complete. */
	public synchronized boolean trySetResult(Object value)
	{
		if (isComplete) {
			return false;
		}
		result = value;
		isComplete = true;
		return true;
	}
}
