/*
 * Maps entity MarriageContract ordinals to case numbers: NO gets 1 and YES 2.
 * EntityToFamilyInfoMapper turns these into NO_CONTRACT and HAVE_CONTRACT, and turns a 0 slot into
 * null.
 */
package app.mapper.mortgage;

import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity;

public abstract class MarriageContractSwitchMap {
    public static final int[] mapping;

    static {
        int[] iArr = new int[MortgageBorrowerFamilyInfoEntity.MarriageContract.values().length];
        try {
            iArr[MortgageBorrowerFamilyInfoEntity.MarriageContract.NO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MortgageBorrowerFamilyInfoEntity.MarriageContract.YES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        mapping = iArr;
    }
}
