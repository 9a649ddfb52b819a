/*
 * Maps PopupState ordinals to switch cases: DONE_POPUP_SHOWED gives 1, DONE_NO_POPUP gives 2, and
 * NOT_DONE stays 0, as any constant absent at run time also does.
 */
package app.popup;

public abstract class PopupStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PopupState.values().length];
        try {
            mapping[PopupState.DONE_POPUP_SHOWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PopupState.DONE_NO_POPUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
