/*
 * Lookup from each Dadata organization StateStatus ordinal to a 1-based case number: LIQUIDATING
 * is 1, LIQUIDATED 2, REORGANIZING 3 and BANKRUPT 4.
 */
package individualinfo;

import ru.telvoro.businessmodel.dadata.Dadata;

public abstract /* synthetic */ class DadataStateStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to hold every constant. Any other status keeps 0 and matches no case,
        // and a constant missing at runtime is skipped by its own catch.
        int[] mapping = new int[Dadata.Organization.State.StateStatus.values().length];
        try {
            mapping[Dadata.Organization.State.StateStatus.LIQUIDATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Dadata.Organization.State.StateStatus.LIQUIDATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Dadata.Organization.State.StateStatus.REORGANIZING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Dadata.Organization.State.StateStatus.BANKRUPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
