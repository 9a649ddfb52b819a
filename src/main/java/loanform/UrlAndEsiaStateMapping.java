/*
 * Fills two ordinal-indexed int tables once, when the class initializes, so each enum constant can
 * be turned into a fixed case number by an array lookup.
 */
package loanform;

import ru.telvoro.teldedex.infrastructure.UrlManager;
import ru.telvoro.teldedex.presentation.model.EsiaState;

/**
 * Two ordinal-indexed tables: PermissionStatus maps GRANTED to 1 and DENIED to 2, and RightsState
 * maps INITIAL to 1 and SUCCESS to 2. Unlisted constants read 0.
 */
public abstract class UrlAndEsiaStateMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is as long as its enum's values(), so every ordinal is a valid index.
        int[] iArr = new int[UrlManager.PermissionStatus.values().length];
        // Catching NoSuchFieldError keeps class initialization going if a constant is absent from
        // the enum at run time; that slot then stays 0.
        try {
            iArr[UrlManager.PermissionStatus.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UrlManager.PermissionStatus.DENIED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[EsiaState.RightsState.values().length];
        try {
            iArr2[EsiaState.RightsState.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[EsiaState.RightsState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
