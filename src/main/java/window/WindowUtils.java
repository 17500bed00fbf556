package window;

import android.view.Window;

public class WindowUtils
{
	/** Sets whether the window's decor fits the system windows (the bars) or draws behind them. */
	public static void setFitsSystemWindows(Window window, boolean fits)
	{
		window.setDecorFitsSystemWindows(fits);
	}
}
