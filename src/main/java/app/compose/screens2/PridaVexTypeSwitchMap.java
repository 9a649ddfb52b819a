/*
 * Maps the two PridaVexRequestEntity.PridaVexApplicationType constants to case numbers,
 * OWN_ACCOUNT to 1 and THIRD_PERSON_ACCOUNT to 2, in a table built once at class load, and a
 * constant absent from the loaded enum leaves its slot at 0.
 */
package app.compose.screens2;

import ru.telvoro.mirovan.domain.entity.PridaVexRequestEntity;

public abstract class PridaVexTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PridaVexRequestEntity.PridaVexApplicationType.values().length];
        try {
            iArr[PridaVexRequestEntity.PridaVexApplicationType.OWN_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PridaVexRequestEntity.PridaVexApplicationType.THIRD_PERSON_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
