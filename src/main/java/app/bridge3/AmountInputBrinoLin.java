/*
 * Builds two lookup tables at class load, each indexed by the ordinal of one AmountInputActions
 * enum and holding a branch number from 1 to 3, with 0 left in the slot of any constant not
 * listed.
 */
package app.bridge3;

import ru.telvoro.cardless.AmountInputActions;

// Maps enum ordinals of the cardless amount input to when-branch indices.
public abstract class AmountInputBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        final int[] buttonsMapping = new int[AmountInputActions.ButtonsVisibility.values().length];
        // A constant absent from the enum at runtime throws NoSuchFieldError here; the catch
        // leaves its slot at 0, and the following assignments still run.
        try {
            buttonsMapping[AmountInputActions.ButtonsVisibility.BOTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            buttonsMapping[AmountInputActions.ButtonsVisibility.FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            buttonsMapping[AmountInputActions.ButtonsVisibility.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = buttonsMapping;
        // Sized from HintType rather than ButtonsVisibility, because each table must have one slot
        // per constant of its own enum.
        final int[] hintMapping = new int[AmountInputActions.HintType.values().length];
        try {
            hintMapping[AmountInputActions.HintType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            hintMapping[AmountInputActions.HintType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            hintMapping[AmountInputActions.HintType.HELPER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = hintMapping;
    }
}
