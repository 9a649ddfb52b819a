/*
 * Builds, once at class load, a table from each setting type's ordinal to a switch case number
 * from 1 to 7.
 */
package profile.viewmodel;

import ru.telvoro.profile.presentation.model.ProfileSettingItem;

// Maps setting types to switch case numbers; constants missing at runtime are skipped
public abstract class ProfileSettingTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the runtime enum, so every ordinal is a valid index; types not listed below
        // keep 0, which matches no case.
        int[] mapping = new int[ProfileSettingItem.Type.values().length];
        try {
            // For example, mapping[TRANSACTION_NOTIFICATIONS.ordinal()] is 1 and
            // mapping[LOAN.ordinal()] is 7, whatever the ordinals themselves are.
            mapping[ProfileSettingItem.Type.TRANSACTION_NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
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
