/*
 * Reaches thirty static serializer factory methods on subscription entities and fund detail DTOs
 * through a single Function0 class, where an integer id picks the factory. Each instance is tied
 * to one id at construction, and every invoke calls that factory again and returns its result as a
 * plain Object. Ids 0 to 6 go to the subscription entity classes, ids 7 to 28 to the fund DTO
 * classes.
 */
package app.entity.factory;

import kotlin.jvm.functions.Function0;

import ru.telvoro.torravan.data.network.dto.fund.details.FundDetailsDto;
import ru.telvoro.torravan.data.network.dto.fund.details.FundExpensesDto;
import ru.telvoro.torravan.data.network.dto.fund.details.FundFeesDto;
import ru.telvoro.torravan.data.network.dto.fund.details.FundPortfolioDto;
import ru.telvoro.torravan.data.network.dto.fund.details.FundSellFeeInfoDto;
import ru.telvoro.torravan.data.network.dto.fund.details.InvestmentAccountDto;
import ru.telvoro.torravan.data.network.dto.fund.details.InvestmentMinimalsDto;
import ru.telvoro.torravan.data.network.dto.fund.details.ProfitabilityDto;
import ru.telvoro.galrodex.domain.entity.ActivatedSubscriptionsEntity;
import ru.telvoro.galrodex.domain.entity.CancelDetailsEntity;
import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity;
import ru.telvoro.galrodex.domain.entity.SubscriptionsOffersEntity;

public final class EntityFactory implements Function0 {
    /**
     * Selects the branch of invoke; the field is final, so an instance always answers from the
     * same factory.
     */
    public final int id;

    /**
     * No range check is made; any int, including negatives or values above 28, is accepted.
     */
    public EntityFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids are matched only by number, so renumbering a case changes what every existing caller
        // using that id receives.
        switch (this.id) {
            case 0:
                return ActivatedSubscriptionsEntity.ActivatedSubscriptionEntity.benefitsSerializer();
            case 1:
                return CancelDetailsEntity.conditionsSerializer();
            case 2:
                return SubscriptionBenefitDetailsEntity.createDetailsSerializer();
            case 3:
                return SubscriptionBenefitDetailsEntity.BenefitDetailsEntity.createDetailsSerializer();
            case 4:
                return SubscriptionBenefitDetailsEntity.DetailEntity.createActionTypeSerializer();
            case 5:
                return SubscriptionsOffersEntity.offerListSerializer();
            case 6:
                return SubscriptionsOffersEntity.SubscriptionOfferEntity.benefitListSerializer();
            case 7:
                return FundDetailsDto.documentsSerializer();
            case 8:
                return FundDetailsDto.managementTypeSerializer();
            case 9:
                return FundDetailsDto.riskLevelSerializer();
            case 10:
                return FundDetailsDto.shareCostSerializer();
            case 11:
                return FundDetailsDto.ignoreFundSuspensionSerializer();
            case 12:
                return FundExpensesDto.createDepositarySerializer();
            case 13:
                return FundExpensesDto.createManagementSerializer();
            case 14:
                return FundExpensesDto.createOtherSerializer();
            case 15:
                return FundFeesDto.createPurchaseSerializer();
            case 16:
                return FundFeesDto.createSellSerializer();
            case 17:
                // The seven FundPortfolioDto helpers are reached in the suffix order none, 4, 0,
                // 5, 2, 1, 3 for ids 17 to 23, so id 19 calls the $0 helper and id 18 the $4 one.
                return FundPortfolioDto._childSerializers$_anonymous_();
            case 18:
                return FundPortfolioDto._childSerializers$_anonymous_$4();
            case 19:
                return FundPortfolioDto._childSerializers$_anonymous_$0();
            case 20:
                return FundPortfolioDto._childSerializers$_anonymous_$5();
            case 21:
                return FundPortfolioDto._childSerializers$_anonymous_$2();
            case 22:
                return FundPortfolioDto._childSerializers$_anonymous_$1();
            case 23:
                return FundPortfolioDto._childSerializers$_anonymous_$3();
            case 24:
                return FundSellFeeInfoDto.createBigDecimalSerializer();
            case 25:
                return InvestmentAccountDto.createBigDecimalSerializer();
            case 26:
                return InvestmentMinimalsDto.createNextSerializer();
            case 27:
                return InvestmentMinimalsDto.createFirstSerializer();
            case 28:
                return ProfitabilityDto.createThreeYearsSerializer();
            // Every id not listed above, such as 29 or -1, lands here and gets the one-year
            // profitability factory instead of an error.
            default:
                return ProfitabilityDto.createOneYearSerializer();
        }
    }
}
