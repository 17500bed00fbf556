/*
 * Stand-in for the Flutter embedding's platform plugin (part of a host engine, not rebuilt here):
 * the activity, the system UI state t0_2 reads and sets, and a plain way to apply it to the window.
 */
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.Window;

import common.RecordHolder;

public class f_2
{
	public final Activity activity;
	public boolean edgeToEdge;
	public int overlayFlags;
	/** The system bar style: its values 0 and 3 are the status and navigation bar colours. */
	public RecordHolder currentStyle;

	public f_2(Activity activity)
	{
		this.activity = activity;
	}

	public void updateSystemUiOverlays()
	{
		activity.getWindow().getDecorView().setSystemUiVisibility(overlayFlags);
	}

	public void applyStyle(RecordHolder style)
	{
		Window window = activity.getWindow();
		window.setStatusBarColor((Integer) style.values[0]);
		window.setNavigationBarColor((Integer) style.values[3]);
		currentStyle = style;
	}
}
