/*
 * Builds once at class load a table sized to NsgInsuranceType's constant count. SINGLE maps to 1,
 * ANNUAL_RESERVE maps to 2, and every other entry stays 0. A missing constant's NoSuchFieldError
 * is caught, leaving its entry 0.
 */
package navigation.serializers;

import ru.telvoro.lantenex.presentation.model.NsgInsuranceType;

public abstract class InsuranceTypeMapping {
    // Maps NsgInsuranceType ordinals to the case numbers used in switches.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NsgInsuranceType.values().length];
        try {
            mapping[NsgInsuranceType.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[NsgInsuranceType.ANNUAL_RESERVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
