/*
 * Maps LocalPropositionType ordinals to case numbers 1 to 4, one each for TYPE_COMMON, TYPE_LOAN,
 * TYPE_CREDIT_CARD and TYPE_ASSET_MANAGEMENT. Other constants stay 0.
 */
package app.vellelin;

import ru.telvoro.businessmodel.loanapplication.tellaRex.LocalPropositionType;

public abstract class PropositionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal has a slot, listed or not.
        int[] iArr = new int[LocalPropositionType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed. Only that slot stays 0, and the
        // later entries are still filled.
        try {
            iArr[LocalPropositionType.TYPE_COMMON.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LocalPropositionType.TYPE_LOAN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LocalPropositionType.TYPE_CREDIT_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LocalPropositionType.TYPE_ASSET_MANAGEMENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
