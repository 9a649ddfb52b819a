/*
 * Maps insurance code constants to small switch numbers by ordinal. MBB gives 1, NSG_SINGLE 2,
 * NSG_ANNUAL_RESERVE 3 and UNKNOWN 4, and any other constant gives 0.
 */
package app.velbezo;

import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity;

public abstract class InsuranceCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[InsuranceCodeNameEntity.values().length];
        try {
            mapping[InsuranceCodeNameEntity.MBB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InsuranceCodeNameEntity.NSG_SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InsuranceCodeNameEntity.NSG_ANNUAL_RESERVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InsuranceCodeNameEntity.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
