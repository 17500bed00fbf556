/*
 * Keeps fragments in a list and finds one by its who.
 */
package fragments;

import java.util.ArrayList;
import java.util.List;

public class FragmentStore
{
	public final List<FragmentEntry> fragments = new ArrayList<>();

	/** The fragment with this who, or null. */
	public FragmentEntry findByWho(String who)
	{
		for (FragmentEntry fragment : fragments) {
			// Calling equals on the stored who means a null argument matches nothing; the first
			// match in list order wins.
			if (fragment.who.equals(who)) {
				return fragment;
			}
		}
		return null;
	}
}
