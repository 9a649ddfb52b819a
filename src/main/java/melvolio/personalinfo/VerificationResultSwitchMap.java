/*
 * Maps each VerificationResult ordinal to a case number for switching on the enum: 1 for TRUE, 2
 * for FALSE, 3 for RECHECK. Slots of any other constant stay 0.
 */
package melvolio.personalinfo;

import ru.telvoro.belbevik.domain.entity.VerificationResult;

public abstract class VerificationResultSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[VerificationResult.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is swallowed so its slot keeps 0
            // and initialization continues.
            mapping[VerificationResult.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationResult.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerificationResult.RECHECK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
