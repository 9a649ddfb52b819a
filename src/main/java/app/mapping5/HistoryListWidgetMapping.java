/*
 * Fills a table at class load, indexed by ViewMode ordinal: HISTORY is 1, LIST is 2 and WIDGET is
 * 3, and any unlisted constant reads 0.
 */
package app.mapping5;

import app.template.ViewMode;

// Ordinal-to-branch table for a when over ScreenSource.
public abstract class HistoryListWidgetMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewMode.values().length];
        try {
            mapping[ViewMode.HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewMode.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ViewMode.WIDGET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
