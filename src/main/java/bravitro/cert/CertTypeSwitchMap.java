/*
 * Fills an array indexed by CertTypeRequestModel ordinal once, at class initialization: TLS gives
 * 1, CUSTOMER gives 2, and any other constant gives 0.
 */
package bravitro.cert;

import ru.telvoro.digitalrublepassword.presentation.model.CertTypeRequestModel;

/**
 * Ordinal mapping for when-expressions over CertTypeRequestModel.
 */
public abstract class CertTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CertTypeRequestModel.values().length];
        // Separate try blocks let one absent constant leave only its own slot at 0.
        try {
            mapping[CertTypeRequestModel.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CertTypeRequestModel.CUSTOMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
