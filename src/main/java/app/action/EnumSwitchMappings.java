/*
 * Lookup tables that turn enum ordinals into small case numbers for switches over NavigationType,
 * ButtonStyle2, ActionType2 and CloseAction. Each array is sized to its enum's value count and
 * filled once in the static initializer; constants not set here keep 0, a number no case here
 * uses.
 */
package app.action;

import ru.telvoro.qrscanner.domain.entity.NavigationType;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] arrayOfInt = new int[NavigationType.values().length];
        arrayOfInt[NavigationType.PUSH.ordinal()] = 1;
        $EnumSwitchMapping$0 = arrayOfInt;
        // Primary is never set, so its entry stays 0 while Secondary gets 1 and Ghost gets 2.
        int[] arrayOfInt1 = new int[ButtonStyle2.values().length];
        arrayOfInt1[ButtonStyle2.Secondary.ordinal()] = 1;
        arrayOfInt1[ButtonStyle2.Ghost.ordinal()] = 2;
        $EnumSwitchMapping$1 = arrayOfInt1;
        // Navigation is declared first in ActionType2, so it has ordinal 0 and arrayOfInt2[0]
        // holds 3.
        int[] arrayOfInt2 = new int[ActionType2.values().length];
        arrayOfInt2[ActionType2.Screen.ordinal()] = 1;
        arrayOfInt2[ActionType2.Web.ordinal()] = 2;
        arrayOfInt2[ActionType2.Navigation.ordinal()] = 3;
        $EnumSwitchMapping$2 = arrayOfInt2;
        int[] arrayOfInt3 = new int[CloseAction.values().length];
        arrayOfInt3[CloseAction.Close.ordinal()] = 1;
        $EnumSwitchMapping$3 = arrayOfInt3;
    }
}
