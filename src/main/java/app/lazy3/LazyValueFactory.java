/*
 * Returns one of many values from its invoke method, chosen by the int kind fixed at construction.
 * Most kinds return serializer objects from static accessors on DTO and entity classes. Others
 * return Unit, objects provided by two app components, or a fallback value. The class keeps no
 * cache, so every call runs the accessor for its kind again. Kinds 0 through 28 are matched one by
 * one, and any other int, negatives included, reaches the default branch.
 */
package app.lazy3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.advent.data.network.dto.AdventDto;
import ru.telvoro.advent.data.network.dto.AdventPrizeParametersDto;
import ru.telvoro.melderix.data.network.dto.BannersInAppPushOldDto;
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint;
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroPhoneNumberEntity;
import ru.telvoro.digitalrublerequisites.domain.entity.BraviTroRequisitesEntity;
import ru.telvoro.feedback.data.network.dto.ChipDto;
import ru.telvoro.feedback.data.network.dto.SurveyDetailsDto;
import ru.telvoro.sybeza.domain.entity.milarel.InterestRatesEntity;
import ru.telvoro.prideno.domain.entity.LimitsEntity;
import ru.telvoro.valnodexV2.data.network.dto.StoredBanksDto;
import ru.telvoro.valnodexV2.data.network.dto.TransferRequestDto;
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBankEntity;
import ru.telvoro.bralelor.domain.entity.approvedbank.ApprovedBanksEntity;

import app.personinfo.PersonInfoComponentHolder;

import app.legacy.LegacyComponents;

// Shared lazy initializer; kind selects which value is produced.
public final class LazyValueFactory implements Function0 {
    /**
     * The only state, set once in the constructor, so two instances with the same kind always take
     * the same branch.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check; an unknown kind shows up only when invoke runs
     * and takes the default branch.
     */
    public LazyValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // For example, kind 3 returns TransferRequestDto.bigDecimalSerializer(), while kind 29 or
        // kind -1 matches no case and returns the person-info value from the default branch.
        switch (this.kind) {
            case 0:
                return StoredBanksDto.popularBankListSerializer();
            case 1:
                return StoredBanksDto.storedBankListSerializer();
            case 2:
                return StoredBanksDto.BankInfoDto.channelsSerializer();
            case 3:
                return TransferRequestDto.bigDecimalSerializer();
            case 4:
                return TransferRequestDto.techDetailsSerializer();
            case 5:
                return AdventDto.statisticSerializer();
            case 6:
                return AdventDto.prizesSerializer();
            case 7:
                return AdventDto.daysSerializer();
            case 8:
                return AdventDto.specialPrizesSerializer();
            case 9:
                return AdventPrizeParametersDto.pointsSerializer();
            case 10:
                return InterestRatesEntity.Rate.rateRestrictionsSerializer();
            case 11:
                // Kind 11 does no work and just returns the Unit singleton.
                return Unit.INSTANCE;
            case 12:
                return BraviTroPhoneNumberEntity.fieldSerializer();
            case 13:
                return BraviTroRequisitesEntity.fieldSerializer();
            case 14:
                return ApprovedBankEntity.statusSerializer();
            case 15:
                return ApprovedBanksEntity.banksSerializer();
            // Kinds 16, 17 and 18 all make the same TalmeVelEntryPoint serializer call.
            case 16:
                return TalmeVelEntryPoint.Companion.serializer();
            case 17:
                return TalmeVelEntryPoint.Companion.serializer();
            case 18:
                return TalmeVelEntryPoint.Companion.serializer();
            case 19:
                // The user component is looked up each time invoke runs, not when the instance is
                // built, so it reflects LegacyComponents as it is at call time.
                return LegacyComponents.INSTANCE.getUserComponent().provideWalkInCreditCardForm();
            case 20:
                return ChipDto.getToneSerializer();
            case 21:
                return SurveyDetailsDto.subHeadersSerializer();
            case 22:
                return SurveyDetailsDto.chipsSerializer();
            case 23:
                return SurveyDetailsDto.contentTypesSerializer();
            case 24:
                return LimitsEntity.typeSerializer();
            case 25:
                return LimitsEntity.LimitAmountEntity.minSerializer();
            case 26:
                return LimitsEntity.LimitAmountEntity.maxSerializer();
            case 27:
                return LimitsEntity.LimitTypeEntity.enumSerializer();
            case 28:
                return BannersInAppPushOldDto.bannerListSerializer();
            default:
                // Every kind outside 0 to 28 lands here, and the person-info component is fetched
                // from PersonInfoComponentHolder at call time.
                return PersonInfoComponentHolder.INSTANCE.getComponent().providePersonInfo();
        }
    }
}
