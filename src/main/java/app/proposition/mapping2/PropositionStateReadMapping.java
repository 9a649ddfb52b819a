/*
 * Same kind of ordinal-to-case table for PropositionState as PropositionStateMapping, but numbered
 * differently: NEW 1, READ 2, REJECTED 3, ACCEPTED 4. A switch going through this table must use
 * these numbers, not the other table's; unlisted states map to 0.
 */
package app.proposition.mapping2;

import ru.telvoro.businessmodel.loanapplication.tellaRex.PropositionState;

public abstract class PropositionStateReadMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PropositionState.values().length];
        try {
            iArr[PropositionState.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PropositionState.READ.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PropositionState.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PropositionState.ACCEPTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
