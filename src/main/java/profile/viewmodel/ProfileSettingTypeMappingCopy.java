/*
 * Fills, once when the class is initialised, a table mapping each setting type's ordinal to a case
 * number between 1 and 7.
 */
package profile.viewmodel;

import ru.telvoro.profile.presentation.model.ProfileSettingItem;

// Maps setting types to switch case numbers; constants missing at runtime are skipped
public abstract class ProfileSettingTypeMappingCopy {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length comes from values() at runtime, so no ordinal falls outside it; any type not
        // assigned below stays at 0 and hits no case.
        int[] mapping = new int[ProfileSettingItem.Type.values().length];
        try {
            mapping[ProfileSettingItem.Type.TRANSACTION_NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For instance SBP maps to 2 and NIGHT_MODE to 5, independent of their actual ordinal
            // positions.
            mapping[ProfileSettingItem.Type.SBP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileSettingItem.Type.PROMOTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileSettingItem.Type.LANGUAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileSettingItem.Type.NIGHT_MODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileSettingItem.Type.SECURE_BANK_SETTINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProfileSettingItem.Type.LOAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
