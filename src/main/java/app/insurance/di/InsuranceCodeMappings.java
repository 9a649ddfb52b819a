/*
 * Maps InsuranceCodeNameEntity ordinals to case numbers for a switch: MBB 1, NSG_SINGLE 2,
 * NSG_ANNUAL_RESERVE 3, UNKNOWN 4, and 0 for any constant not listed.
 */
package app.insurance.di;

import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity;

/**
 * Ordinal lookup table for switches over {@code InsuranceCodeNameEntity}.
 */
public abstract class InsuranceCodeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] insuranceCodeMapping = new int[InsuranceCodeNameEntity.values().length];
        // The catch keeps class setup going when a listed constant is absent at run time; its slot
        // then stays 0.
        try {
            insuranceCodeMapping[InsuranceCodeNameEntity.MBB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            insuranceCodeMapping[InsuranceCodeNameEntity.NSG_SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            insuranceCodeMapping[InsuranceCodeNameEntity.NSG_ANNUAL_RESERVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            insuranceCodeMapping[InsuranceCodeNameEntity.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = insuranceCodeMapping;
    }
}
