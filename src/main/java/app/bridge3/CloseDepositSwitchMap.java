/*
 * Builds at class load a table indexed by InterestAccrualTypeEntity ordinal: MONTHLY maps to 1,
 * MATURITY to 2, and any other constant stays 0.
 */
package app.bridge3;

import ru.telvoro.depositdetails.domain.entity.CloseDepositSettingsEntity;

// Maps interest accrual type ordinals to when-branch indices.
public abstract class CloseDepositSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] accrualMapping = new int[CloseDepositSettingsEntity.InterestAccrualTypeEntity.values().length];
        // If a constant is missing from the enum at runtime, the NoSuchFieldError is swallowed, so
        // the table is still built and published.
        try {
            accrualMapping[CloseDepositSettingsEntity.InterestAccrualTypeEntity.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            accrualMapping[CloseDepositSettingsEntity.InterestAccrualTypeEntity.MATURITY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = accrualMapping;
    }
}
