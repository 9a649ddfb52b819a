/*
 * Maps each StateNotification constant to a small case number from 1 to 4, in a table read when
 * switching over that enum. The table is built once, when the class is first loaded.
 */
package app.ralbevia.presentation;

import ru.telvoro.ixvinor.presentation.model.StateNotification;

public abstract class StateNotificationOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing by values().length lets every ordinal index safely; any constant not set below
        // stays 0.
        int[] iArr = new int[StateNotification.values().length];
        // Catching NoSuchFieldError leaves that slot at 0 if the constant no longer exists,
        // instead of failing class loading.
        try {
            iArr[StateNotification.PHONE_AND_EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StateNotification.ONLY_PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StateNotification.ONLY_EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StateNotification.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
