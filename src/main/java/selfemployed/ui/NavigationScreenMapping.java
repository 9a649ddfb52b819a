/*
 * Builds a table once, at class load, from each `ChangeLoginScreenNavigation` ordinal to a branch
 * number from 1 to 4. Ordinals not listed keep the array default of 0.
 */
package selfemployed.ui;

import ru.telvoro.selfemployed.presentation.model.ChangeLoginScreenNavigation;

/** Maps ChangeLoginScreenNavigation ordinals to when-branch indices. */
public abstract class NavigationScreenMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ChangeLoginScreenNavigation.values().length];
        // A `NoSuchFieldError` for a constant absent at runtime is swallowed, which leaves that
        // slot at 0 instead of failing class initialisation.
        try {
            mapping[ChangeLoginScreenNavigation.AlreadyBusinessScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChangeLoginScreenNavigation.OpenChatScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChangeLoginScreenNavigation.ChangeLoginScreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChangeLoginScreenNavigation.DoneScreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
