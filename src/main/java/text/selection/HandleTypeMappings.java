/*
 * Builds a table from HandleType ordinal to a 1-based switch index: Cursor is 1, SelectionStart is
 * 2 and SelectionEnd is 3. Any constant not listed keeps 0.
 */
package text.selection;

import handles.HandleType;

public abstract class HandleTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each handle type to its switch index
    static {
        int[] mapping = new int[HandleType.values().length];
        // Each entry sits in its own try. A constant missing from HandleType at run time then
        // leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[HandleType.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HandleType.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HandleType.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
