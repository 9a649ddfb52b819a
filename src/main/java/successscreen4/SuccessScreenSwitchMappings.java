/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number for
 * switch statements, one for main button styles and one for success animations. Each table is
 * filled once in the static initializer and then read by index with ordinal().
 */
package successscreen4;

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams;

public abstract class SuccessScreenSwitchMappings {
    /**
     * Indexed by MainButtonStyle ordinal: Primary gives 1, Ghost 2 and WhiteOverlay 3, while any
     * style not listed keeps the array default of 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by ViennaSuccessAnimation ordinal, giving 1 for HAT_CONFETTI up to 18 for GAMES, or
     * 0 for an unlisted constant.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values().length, so every ordinal of the enum loaded at run time is a valid
        // index, including constants not named here.
        int[] mainButtonStyles = new int[SuccessScreenParams.MainButtonStyle.values().length];
        // Reading a constant that is absent from the loaded enum throws NoSuchFieldError; catching
        // it leaves that slot at 0 and lets the rest of the table fill.
        try {
            mainButtonStyles[SuccessScreenParams.MainButtonStyle.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mainButtonStyles[SuccessScreenParams.MainButtonStyle.Ghost.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mainButtonStyles[SuccessScreenParams.MainButtonStyle.WhiteOverlay.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mainButtonStyles;
        // The same pattern repeats for animations, with one guarded assignment per constant,
        // numbered in listing order.
        int[] animations = new int[SuccessScreenParams.ViennaSuccessAnimation.values().length];
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.HAT_CONFETTI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.COIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.INTERNET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.MOBILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.FLOWERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.LAMP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.MODERN_LAMP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.ROUTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.TRANSPORT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.BELT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.TOP_SALUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.TULIPS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.SUCCESS_CAKE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.ATM_WITHDRAW.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.ATM_TOP_UP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            animations[SuccessScreenParams.ViennaSuccessAnimation.GAMES.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all eighteen slots have been tried, so readers never see a partly
        // built table.
        $EnumSwitchMapping$1 = animations;
    }
}
