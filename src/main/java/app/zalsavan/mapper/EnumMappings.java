/*
 * Builds four ordinal-indexed int tables, for NavigationType, ButtonStyle2, ScreenKind and
 * CloseAction, once in the static initialiser. Constants that are not listed keep 0, for example
 * ButtonStyle2.Primary.
 */
package app.zalsavan.mapper;

import ru.telvoro.qrscanner.domain.entity.NavigationType;

// Switch tables mapping enum ordinals to when-branch indices.
public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Each table is sized from the enum's current values(), so added constants fit and read 0.
        // A NoSuchFieldError for a listed constant that is absent at runtime is swallowed, so its
        // slot stays 0 and class initialisation still succeeds.
        int[] navigationTypes = new int[NavigationType.values().length];
        try {
            navigationTypes[NavigationType.MODAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = navigationTypes;
        int[] buttonStyles = new int[ButtonStyle2.values().length];
        try {
            buttonStyles[ButtonStyle2.Secondary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonStyles[ButtonStyle2.Ghost.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = buttonStyles;
        // Branch numbers need not follow ordinals: Navigation, ordinal 0, maps to 3.
        int[] screenKinds = new int[ScreenKind.values().length];
        try {
            screenKinds[ScreenKind.Screen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenKinds[ScreenKind.Web.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenKinds[ScreenKind.Navigation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = screenKinds;
        int[] closeActions = new int[CloseAction.values().length];
        try {
            closeActions[CloseAction.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = closeActions;
    }
}
