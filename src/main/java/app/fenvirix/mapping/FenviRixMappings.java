/*
 * Static table translating each FenviRixProcurationType ordinal to a fixed case number 1 to 3, for
 * switching on that enum.
 */
package app.fenvirix.mapping;

import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationType;

public abstract class FenviRixMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] typeMapping = new int[FenviRixProcurationType.values().length];
        // If a constant is absent from the runtime enum, NoSuchFieldError is swallowed and its
        // slot stays 0, so the table still builds.
        try {
            typeMapping[FenviRixProcurationType.ONE_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FenviRixProcurationType.MULTIPLE_ACCOUNTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[FenviRixProcurationType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = typeMapping;
    }
}
