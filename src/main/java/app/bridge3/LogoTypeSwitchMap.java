/*
 * Builds a table indexed by the ordinal of each TransactionEntity.Logo.Type constant, holding a
 * case number for each: URL gives 1, DS 2, INITIALS 3 and UNKNOWN 4.
 */
package app.bridge3;

import ru.telvoro.dorlevan.domain.entity.TransactionEntity;

public abstract class LogoTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TransactionEntity.Logo.Type.values().length];
        // Each assignment has its own try, so a constant absent at run time leaves its slot at 0
        // and still lets the others be filled.
        try {
            iArr[TransactionEntity.Logo.Type.URL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TransactionEntity.Logo.Type.DS.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TransactionEntity.Logo.Type.INITIALS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TransactionEntity.Logo.Type.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
