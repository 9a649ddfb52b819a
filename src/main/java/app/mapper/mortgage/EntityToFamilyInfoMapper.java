/*
 * Converts a stored mortgage borrower family record into the family-info presentation model. It
 * turns the integer children count into a bucket and translates the marital status and marriage
 * contract through the case numbers in MaritalStatusSwitchMap and MarriageContractSwitchMap. map
 * simply delegates to the static toFamilyInfoModel.
 */
package app.mapper.mortgage;

import ru.telvoro.core.mapper.CoreMapper;
import ru.telvoro.sybeza.domain.entity.MortgageBorrowerFamilyInfoEntity;
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel;

public final class EntityToFamilyInfoMapper implements CoreMapper<MortgageBorrowerFamilyInfoEntity, FamilyInfoModel> {
    public static FamilyInfoModel toFamilyInfoModel(MortgageBorrowerFamilyInfoEntity mortgageBorrowerFamilyInfoEntity) {
        if (mortgageBorrowerFamilyInfoEntity == null) {
            return null;
        }
        int childrenNumber = mortgageBorrowerFamilyInfoEntity.getChildrenNumber();
        // 0 gives NONE, 1 gives ONE and 2 gives TWO; any other value, such as 5 or a negative
        // count, falls to THREE_AND_MORE.
        FamilyInfoModel.ChildrenCount childrenCount = childrenNumber != 0 ? childrenNumber != 1 ? childrenNumber != 2 ? FamilyInfoModel.ChildrenCount.THREE_AND_MORE : FamilyInfoModel.ChildrenCount.TWO : FamilyInfoModel.ChildrenCount.ONE : FamilyInfoModel.ChildrenCount.NONE;
        MortgageBorrowerFamilyInfoEntity.MaritalStatus maritalStatusCode = mortgageBorrowerFamilyInfoEntity.getMaritalStatusCode();
        // -1 stands for a null status; both it and an unmapped 0 slot fall through to a null
        // MaritalStatus.
        int i = maritalStatusCode == null ? -1 : MaritalStatusSwitchMap.mapping[maritalStatusCode.ordinal()];
        FamilyInfoModel.MaritalStatus maritalStatus = i != 1 ? i != 2 ? i != 3 ? null : FamilyInfoModel.MaritalStatus.DIVORCED : FamilyInfoModel.MaritalStatus.SINGLE : FamilyInfoModel.MaritalStatus.MARRIED;
        MortgageBorrowerFamilyInfoEntity.MarriageContract marriageContract = mortgageBorrowerFamilyInfoEntity.getMarriageContract();
        int i2 = marriageContract != null ? MarriageContractSwitchMap.mapping[marriageContract.ordinal()] : -1;
        // A null or unmapped contract becomes null. The status value gets null as its second
        // argument, and the model gets false as its last.
        return new FamilyInfoModel(new FamilyInfoModel.MaritalStatusValue(maritalStatus, null), childrenCount, i2 != 1 ? i2 != 2 ? null : FamilyInfoModel.MaritalContractOptions.HAVE_CONTRACT : FamilyInfoModel.MaritalContractOptions.NO_CONTRACT, false);
    }

    @Override // ru.telvoro.core.mapper.CoreMapper
    public final FamilyInfoModel map(MortgageBorrowerFamilyInfoEntity mortgageBorrowerFamilyInfoEntity) {
        return toFamilyInfoModel(mortgageBorrowerFamilyInfoEntity);
    }
}
