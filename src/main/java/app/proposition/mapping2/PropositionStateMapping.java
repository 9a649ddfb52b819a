/*
 * Lookup table, built at class initialization, from PropositionState ordinal to case number: NEW
 * 1, ACCEPTED 2, READ 3, REJECTED 4. Any other state keeps 0, and a constant missing at run time
 * is skipped through NoSuchFieldError.
 */
package app.proposition.mapping2;

import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState;

public abstract class PropositionStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PropositionState.values().length];
        try {
            iArr[PropositionState.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PropositionState.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PropositionState.READ.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PropositionState.REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
