/*
 * Maps entity MaritalStatus ordinals to case numbers: MARRIED gets 1, SINGLE 2 and DIVORCED 3.
 * EntityToFamilyInfoMapper turns these into the model statuses of the same names, and turns a 0
 * slot left by a constant missing at runtime into null.
 */
package app.mapper.mortgage;

import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity;

public abstract class MaritalStatusSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[MortgageBorrowerFamilyInfoEntity.MaritalStatus.values().length];
        try {
            iArr[MortgageBorrowerFamilyInfoEntity.MaritalStatus.MARRIED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MortgageBorrowerFamilyInfoEntity.MaritalStatus.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MortgageBorrowerFamilyInfoEntity.MaritalStatus.DIVORCED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        mapping = iArr;
    }
}
