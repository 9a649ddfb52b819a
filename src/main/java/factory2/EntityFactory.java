/*
 * Implements Kotlin's Function0 and returns one of thirty static serializer accessors, chosen by
 * an integer kind that is fixed at construction. Each invoke call runs the switch and returns
 * whatever the selected accessor gives, so one class can serve as many distinct zero-argument
 * functions.
 */
package factory2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.privilege.domain.entity.CommissionEntity;
import ru.telvoro.privilege.domain.entity.ConditionDescriptionV2Entity;
import ru.telvoro.privilege.domain.entity.DigestEntity;
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity;
import ru.telvoro.privilege.domain.entity.DisconnectSurveyEntity;
import ru.telvoro.privilege.domain.entity.NewsEntity;
import ru.telvoro.privilege.domain.entity.PayrollPrivilegesEntity;
import ru.telvoro.privilege.domain.entity.TariffInfoEntity;
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexIntroModel;
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData;
import ru.telvoro.selfbindingforthecard.domain.entity.CardBindStatusEntity;

public final class EntityFactory implements Function0{
    /**
     * Read on every invoke; values 0 to 28 pick a specific accessor, and anything else, negatives
     * included, reaches the default branch.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range kind is not rejected and maps to the default
     * accessor.
     */
    public EntityFactory(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * The return type is Object, so callers must cast the result to the serializer type they
     * expect for the kind they chose.
     */
    @Override
    public final Object invoke() {
        // Cases group by owner: 0–3 commission conditions, 4–7 condition descriptions, 8–9 digest,
        // 10–12 disconnect benefit changes, 13 disconnect survey, 14–17 news, 18 payroll
        // privileges, 19–21 tariff info, 22–23 presentation models, and 24–28 plus the default
        // card bind status.
        switch (this.kind) {
            case 0:
                return CommissionEntity.ConditionEntity.amountSerializer();
            case 1:
                return CommissionEntity.ConditionEntity.balanceAmountSerializer();
            case 2:
                return CommissionEntity.ConditionEntity.balanceNeedAmountSerializer();
            case 3:
                return CommissionEntity.ConditionEntity.spendingAmountSerializer();
            case 4:
                return ConditionDescriptionV2Entity.getDescriptionListSerializer();
            case 5:
                return ConditionDescriptionV2Entity.ConditionEntity.getNeedAmountSerializer();
            case 6:
                return ConditionDescriptionV2Entity.ConditionEntity.getAmountSerializer();
            case 7:
                return ConditionDescriptionV2Entity.DescriptionEntity.getPointsSerializer();
            // Example: new EntityFactory(8).invoke() returns the result of
            // DigestEntity.newsListSerializer().
            case 8:
                return DigestEntity.newsListSerializer();
            case 9:
                return DigestEntity.bigDecimalSerializer();
            case 10:
                return DisconnectBenefitChangesEntity.DisconnectTariffAndLimitsInfoEntity.itemsSerializer();
            case 11:
                return DisconnectBenefitChangesEntity.DisconnectTariffAndLimitsInfoEntity.DisconnectTariffAndLimitsItemEntity.TitleEntity.placeholdersSerializer();
            case 12:
                return DisconnectBenefitChangesEntity.PrivilegeInfoEntity.itemsSerializer();
            case 13:
                return DisconnectSurveyEntity.optionsSerializer();
            case 14:
                return NewsEntity.componentsSerializer();
            case 15:
                return NewsEntity.ComponentEntity.componentTypeSerializer();
            case 16:
                return NewsEntity.ComponentEntity.bottomSheetComponentsSerializer();
            case 17:
                return NewsEntity.ComponentType.enumSerializer();
            case 18:
                return PayrollPrivilegesEntity.descriptionSerializer();
            case 19:
                return TariffInfoEntity.tariffSerializer();
            case 20:
                return TariffInfoEntity.bigDecimalSerializer();
            case 21:
                return TariffInfoEntity.freeStatusSerializer();
            case 22:
                return ValviNexIntroModel.TariffPoint.Details.detailPointsSerializer();
            case 23:
                return IssuePolicyBottomSheetData.tariffSerializer();
            case 24:
                return CardBindStatusEntity.statusSerializer();
            case 25:
                return CardBindStatusEntity.stringListSerializer();
            case 26:
                return CardBindStatusEntity.messageListSerializer();
            case 27:
                return CardBindStatusEntity.Message.messageTypeSerializer();
            case 28:
                return CardBindStatusEntity.MessageType.createSerializer();
            // Reached for kind 29 and for every value outside 0–28; kind 42 and kind -1 both
            // return the CardBindStatusEntity.Status serializer.
            default:
                return CardBindStatusEntity.Status.createSerializer();
        }
    }
}
