/*
 * Builds four lookup tables, one for each enum, that turn a constant's ordinal into a case number
 * of 1 or 2. Each table is sized to its enum's values() length, so the slot of any constant
 * without a mapping stays 0. The static initializer fills all four tables once, when the class is
 * first initialized.
 */
package app.otp.continuations;

import dialog.KeepCloseChoice;
import dialog.YesNoAnswer;
import dialog.YesNoChoice;

import navigation.ScreenAction;

public abstract class ActionMappings {
    /**
     * Indexed by ScreenAction ordinal: Back reads 1, OpenAccount reads 2 and any other constant
     * reads 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Indexed by YesNoChoice ordinal: Yes reads 1 and No reads 2.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * Indexed by YesNoAnswer ordinal: Yes reads 1 and No reads 2.
     */
    public static final int[] $EnumSwitchMapping$2;
    /**
     * Indexed by KeepCloseChoice ordinal: Keep reads 1 and Close reads 2.
     */
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] screenActions = new int[ScreenAction.values().length];
        // Each constant has its own NoSuchFieldError catch, so a missing constant leaves its slot
        // at 0 instead of failing class initialization.
        try {
            screenActions[ScreenAction.Back.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            screenActions[ScreenAction.OpenAccount.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = screenActions;

        int[] yesNoChoices = new int[YesNoChoice.values().length];
        try {
            yesNoChoices[YesNoChoice.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            yesNoChoices[YesNoChoice.No.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = yesNoChoices;

        int[] yesNoAnswers = new int[YesNoAnswer.values().length];
        try {
            yesNoAnswers[YesNoAnswer.Yes.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            yesNoAnswers[YesNoAnswer.No.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$2 = yesNoAnswers;

        int[] keepCloseChoices = new int[KeepCloseChoice.values().length];
        try {
            keepCloseChoices[KeepCloseChoice.Keep.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            keepCloseChoices[KeepCloseChoice.Close.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$3 = keepCloseChoices;
    }


}
