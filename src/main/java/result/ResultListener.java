package result;

/** Receives the result of a launched IntentSender, an ActivityOutcome. */
public interface ResultListener
{
	void onIntentSenderResult(Object result);
}
