/*
 * Lookup table from PropositionState ordinal to switch case number in which only NEW maps to 1;
 * every other state stays 0 and matches no case.
 */
package app.proposition.mapping2;

import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState;

public abstract class PropositionNewStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PropositionState.values().length];
        try {
            iArr[PropositionState.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
