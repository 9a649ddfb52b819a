/*
 * Gives each SelfEmployedScreenNavigation ordinal a case number, LendingScreen 1 through
 * FISAStopStubScreen 5, in a table built once when the class initialises; it is read as
 * $EnumSwitchMapping$0[navigation.ordinal()].
 */
package selfemployed.ui;

import ru.telvoro.selfemployed.presentation.model.SelfEmployedScreenNavigation;

public abstract class ScreenNavigationMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Unlisted constants, and any whose name raises NoSuchFieldError inside its own try, keep
        // 0 and so match none of the numbers 1 to 5.
        int[] mapping = new int[SelfEmployedScreenNavigation.values().length];
        try {
            mapping[SelfEmployedScreenNavigation.LendingScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelfEmployedScreenNavigation.PendingScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelfEmployedScreenNavigation.ErrorStubScreen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelfEmployedScreenNavigation.EmailMissingStubScreen.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelfEmployedScreenNavigation.FISAStopStubScreen.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
