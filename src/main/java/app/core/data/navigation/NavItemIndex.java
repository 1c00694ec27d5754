package app.core.data.navigation;

import android.util.SparseIntArray;

/** Drawer item id to its position in the drawer menu. */
public class NavItemIndex {

    private static final SparseIntArray index = new SparseIntArray();

    public static void clear() {
        index.clear();
    }

    public static void append(int itemId, int position) {
        index.append(itemId, position);
    }

    /** The position of the item, or -1 for an id the menu lacks. */
    public static int get(int itemId) {
        return index.get(itemId, -1);
    }
}
