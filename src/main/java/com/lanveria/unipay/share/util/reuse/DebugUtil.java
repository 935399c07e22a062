/*
 * Logs a view tree as indented text under the given tag. displayViewHierarchy starts a depth-first
 * walk at level 0, and the private helper adds one line per view, recursing into the children of
 * each ViewGroup.
 */
package com.lanveria.unipay.share.util.reuse;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class DebugUtil {

    /**
     * 显示出View继承谱系
     */
    public static void displayViewHierarchy(View view, String tag) {
        StringBuilder builder = new StringBuilder();
        appendViewHierarchyToBuilder(view, 0, builder);
        Log.d(tag, builder.toString());

    }

    /**
     * append view info to builder
     */
    private static void appendViewHierarchyToBuilder(View view, int level, StringBuilder builder) {
        // Each view starts a new line, so the logged text begins with a line break; the indent is
        // the level in spaces, 4 more per depth: root 0, child 4, grandchild 8.
        builder.append("\n");
        for (int i = 0; i < level; i++) {
            builder.append(" ");
        }
        builder.append(view.getClass().getSimpleName());

        // Add widget ID if set.
        if (view.getId() != View.NO_ID) {
            String idResName;
            try {
                idResName = view.getResources().getResourceName(view.getId());
            } catch (Resources.NotFoundException e) { // an id made at run time has no name
                idResName = String.valueOf(view.getId());
            }
            // It is shown after the class name, e.g. TextView(com.app:id/title), or the raw number
            // when the id has no resource name.
            builder.append(String.format("(%s)", idResName));
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // Children are added in index order before the next sibling of this view, so each
                // subtree stays together under its parent.
                appendViewHierarchyToBuilder(child, level + 4, builder);
            }
        }
    }
}
