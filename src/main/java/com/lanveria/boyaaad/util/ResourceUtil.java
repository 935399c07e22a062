/*
 * Turns resource names into ids by looking them up at run time. The walls use it to find their
 * layouts, views, styles, strings and drawables by name. Each typed getter only fixes the resource
 * type passed to one shared lookup.
 */
package com.lanveria.boyaaad.util;

import android.content.Context;

/**
 * The ad walls' resources, found by name in the app's package (0 when there is none).
 */
public class ResourceUtil {

	public static int getId(Context context, String name) {
		return get(context, name, "id");
	}

	public static int getLayoutId(Context context, String name) {
		return get(context, name, "layout");
	}

	public static int getStyleId(Context context, String name) {
		return get(context, name, "style");
	}

	public static int getStringId(Context context, String name) {
		return get(context, name, "string");
	}

	public static int getDrawableId(Context context, String name) {
		return get(context, name, "drawable");
	}

	private static int get(Context context, String name, String type) {
		// The lookup searches the Context's own package name.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
