/*
 * Builds two ordinal-to-case tables when the class loads. For the income confirmation type,
 * TWO_NDFL_DIGITAL_PFR maps to 1 and TWO_NDFL to 2. For RequestType, THIRD_PERSON_CHANGE_ACCOUNT
 * maps to 1 and CHANGE_LOAN_ACCOUNT to 2.
 */
package app.mirovan;

import ru.telvoro.businessmodel.loan.loansApplicationList.MiroVanIncomeConfirmationTypeEntity;
import ru.telvoro.mirovan.presentation.model.LoanRequestModel;

public abstract class LoanRequestWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[MiroVanIncomeConfirmationTypeEntity.values().length];
        // If the constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            iArr[MiroVanIncomeConfirmationTypeEntity.TWO_NDFL_DIGITAL_PFR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MiroVanIncomeConfirmationTypeEntity.TWO_NDFL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        // A second array because both enums start their ordinals at 0 and would collide in one
        // table.
        int[] iArr2 = new int[LoanRequestModel.RequestType.values().length];
        try {
            iArr2[LoanRequestModel.RequestType.THIRD_PERSON_CHANGE_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[LoanRequestModel.RequestType.CHANGE_LOAN_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
