/*
 * Holds two ordinal-to-branch tables: $EnumSwitchMapping$0 for InsuranceCodeNameEntity and
 * $EnumSwitchMapping$1 for AccountType. Each array is sized by its enum's values(), and only the
 * listed constants get a non-zero entry.
 */
package app.bridge3;

import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.alrelio.entity.InsuranceCodeNameEntity;

// Maps enum ordinals to switch branch numbers.
public abstract class InsuranceAccountBrinoLin {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // NSG_SINGLE is 1, MBB is 2 and NSG_ANNUAL_RESERVE is 3. Any other insurance code stays 0,
        // which no case label matches, so a switch over this table goes to its default.
        int[] insuranceMapping = new int[InsuranceCodeNameEntity.values().length];
        try {
            insuranceMapping[InsuranceCodeNameEntity.NSG_SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            insuranceMapping[InsuranceCodeNameEntity.MBB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            insuranceMapping[InsuranceCodeNameEntity.NSG_ANNUAL_RESERVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = insuranceMapping;
        // CURRENT is 1, SAVING is 2 and CREDIT is 3; every other account type reads 0.
        int[] accountTypeMapping = new int[AccountType.values().length];
        try {
            accountTypeMapping[AccountType.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMapping[AccountType.SAVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypeMapping[AccountType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = accountTypeMapping;
    }
}
