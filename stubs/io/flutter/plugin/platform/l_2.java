/*
 * Stand-in for the Flutter embedding's platform views controller (part of a host engine, not
 * rebuilt here): the views and their wrappers, by view id.
 */
package io.flutter.plugin.platform;

import android.util.SparseArray;

public class l_2
{
	public final SparseArray<Object> viewWrappers = new SparseArray<>();
	public final SparseArray<Object> platformViews = new SparseArray<>();
}
