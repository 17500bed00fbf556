package fragments;

import java.util.ArrayDeque;
import java.util.Deque;

/** Holds the fragments, the IntentSender requests awaiting results, oldest first, and pending work. */
public class FragmentRegistry
{
	public final Deque<LaunchedRequest> pendingSenders = new ArrayDeque<>();
	public final FragmentStore fragmentStore = new FragmentStore();
	public final Deque<Runnable> pendingActions = new ArrayDeque<>();

	/** Runs each pending action once, in order, leaving none. */
	public void runPending()
	{
		Runnable action;
		while ((action = pendingActions.poll()) != null) {
			action.run();
		}
	}
}
