/*
 * Converts the family-info presentation model back into the mortgage borrower entity, the reverse
 * of EntityToFamilyInfoMapper. It uses FamilyInfoModelSwitchMap case numbers for the two enums and
 * the ChildrenCount ordinal for the children count.
 */
package app.mapper.mortgage;

import app.ui.compose19.ComposeUtilsKt;
import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity;
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel;

public final class FamilyInfoToEntityMapper implements CoreMapper<FamilyInfoModel, MortgageBorrowerFamilyInfoEntity> {
    public static MortgageBorrowerFamilyInfoEntity toEntity(FamilyInfoModel familyInfoModel) {
        if (familyInfoModel == null) {
            return null;
        }
        // getMaritalStatus() is dereferenced without a check, so a model whose MaritalStatusValue
        // is null throws NullPointerException; only the inner value may be null.
        FamilyInfoModel.MaritalStatus value = familyInfoModel.getMaritalStatus().getValue();
        int i = value == null ? -1 : FamilyInfoModelSwitchMap.maritalStatusMapping[value.ordinal()];
        MortgageBorrowerFamilyInfoEntity.MaritalStatus maritalStatus = i != 1 ? i != 2 ? i != 3 ? null : MortgageBorrowerFamilyInfoEntity.MaritalStatus.DIVORCED : MortgageBorrowerFamilyInfoEntity.MaritalStatus.SINGLE : MortgageBorrowerFamilyInfoEntity.MaritalStatus.MARRIED;
        FamilyInfoModel.MaritalContractOptions maritalContract = familyInfoModel.getMaritalContract();
        int i2 = maritalContract != null ? FamilyInfoModelSwitchMap.maritalContractMapping[maritalContract.ordinal()] : -1;
        // 1 gives NO and 2 gives YES; a null contract (-1) or an unmapped one (0) becomes null.
        MortgageBorrowerFamilyInfoEntity.MarriageContract marriageContract = i2 != 1 ? i2 != 2 ? null : MortgageBorrowerFamilyInfoEntity.MarriageContract.YES : MortgageBorrowerFamilyInfoEntity.MarriageContract.NO;
        // The children count is stored as the ordinal of ChildrenCount
        FamilyInfoModel.ChildrenCount childrenNumber = familyInfoModel.getChildrenNumber();
        // A round trip keeps the count only if the ChildrenCount ordinals run 0 to 3 in the order
        // NONE, ONE, TWO, THREE_AND_MORE. Even then, an entity with 5 children comes back stored
        // as 3.
        return new MortgageBorrowerFamilyInfoEntity(ComposeUtilsKt.orZero(childrenNumber != null ? Integer.valueOf(childrenNumber.ordinal()) : null), maritalStatus, marriageContract);
    }

    @Override // ru.telvoro.core.mapper.CoreMapper
    public final MortgageBorrowerFamilyInfoEntity map(FamilyInfoModel familyInfoModel) {
        return toEntity(familyInfoModel);
    }
}
