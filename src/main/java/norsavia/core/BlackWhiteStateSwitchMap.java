/*
 * Lookup from BlackWhiteState ordinal to a case number for switch statements: 1 for InWhiteList, 2
 * for InBlackList, 0 for any other state; a missing constant is caught and leaves its slot at 0.
 */
package norsavia.core;

import com.dorrarex.whocalls.BlackWhiteState;

public abstract class BlackWhiteStateSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$whocalls$BlackWhiteState = new int[BlackWhiteState.values().length];

    static {
        try {
            $SwitchMap$com$kaspersky$whocalls$BlackWhiteState[BlackWhiteState.InWhiteList.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$whocalls$BlackWhiteState[BlackWhiteState.InBlackList.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
