/*
 * Holds the case numbers that FamilyInfoToEntityMapper uses to turn presentation-model enums into
 * entity enums; both arrays are filled once, when the class is initialized.
 */
package app.mapper.mortgage;

import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel;

public abstract class FamilyInfoModelSwitchMap {
    /**
     * MARRIED gets 1, SINGLE 2 and DIVORCED 3, matching the numbers that the mapper turns into
     * entity statuses.
     */
    public static final int[] maritalStatusMapping;
    /**
     * NO_CONTRACT gets 1 and HAVE_CONTRACT 2; a 0 slot makes the mapper produce a null
     * MarriageContract.
     */
    public static final int[] maritalContractMapping;

    static {
        int[] iArr = new int[FamilyInfoModel.MaritalStatus.values().length];
        try {
            iArr[FamilyInfoModel.MaritalStatus.MARRIED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FamilyInfoModel.MaritalStatus.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FamilyInfoModel.MaritalStatus.DIVORCED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        maritalStatusMapping = iArr;
        int[] iArr2 = new int[FamilyInfoModel.MaritalContractOptions.values().length];
        try {
            iArr2[FamilyInfoModel.MaritalContractOptions.NO_CONTRACT.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[FamilyInfoModel.MaritalContractOptions.HAVE_CONTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        maritalContractMapping = iArr2;
    }
}
