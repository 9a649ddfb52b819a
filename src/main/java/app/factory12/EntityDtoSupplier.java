/*
 * Acts as a Kotlin Function0 whose invoke returns one of thirty unrelated results, chosen by an
 * integer fixed at construction. The results are serializer accessors on DTO and entity classes,
 * list serializers, mappers, APIs and a starter taken from component holders, a fresh Date, Unit,
 * or an icon constant. The same class covers every case, and callers select one by passing a
 * different index. Any index outside 0 to 28 falls through to the scenario-type serializer. A
 * second constructor takes a component and sets index 19.
 */
package app.factory12;

import app.bridge3.ServiceLocator2;

import app.navigation14.ListSerializer;
import app.navigation14.StringSerializer;

import app.phonecalls.PhoneCallsDetectorComponentHolder;

import app.util.ext.GeneralUtils;

import cashorder.model.ErrorItemSerializer;

import talbenia.mapper.DisputeSurveyExceptionMapper2;
import talbenia.mapper.HistoryItemToInputTransactionMapper;

import melriren.MelriRenComponentHolder;

import app.wellato.TalbeNiaComponentImpl;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.prirelix.data.network.dto.PrireLixDto;
import ru.telvoro.phonecallsdetector.infrastructure.service.CallScreeningForegroundService;
import ru.telvoro.norlafen.data.network.dto.StrategyFeesDto;
import ru.telvoro.norlafen.data.network.dto.StrategyInvestmentLimitsDto;
import ru.telvoro.norlafen.data.network.dto.CylaLiaDto;
import ru.telvoro.norlafen.data.network.dto.StrategyPropertyDto;
import ru.telvoro.search.domain.entity.request.ScenarioSearchRequestEntity;
import ru.telvoro.solmelin.domain.entity.CommissionEntity;
import ru.telvoro.solmelin.domain.entity.CommissionModeEntity;
import ru.telvoro.solmelin.domain.entity.DocumentLimitsEntity;
import ru.telvoro.solmelin.domain.entity.InitSwiftTransferEntity;
import ru.telvoro.solmelin.domain.entity.LimitTransferSumEntity;
import ru.telvoro.solmelin.domain.entity.LimitType;
import ru.telvoro.solmelin.domain.entity.PurposeEntity;
import ru.telvoro.solmelin.domain.entity.ReceiverEntity;
import ru.telvoro.solmelin.domain.entity.ReceiverType;

import vienna.skeleton.IconType2;

/**
 * Implemented raw, so invoke returns Object and callers must cast to the type that their index
 * produces.
 */
public final class EntityDtoSupplier implements Function0 {

        /**
         * Selects the branch in invoke and is never reassigned, so an instance always yields the
         * same kind of result.
         */
        public final int switching_field;

    public EntityDtoSupplier(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here: each call runs the branch again. Cases that construct objects
        // (19, 20, 23, 24, 25) return a new instance every time.
        switch (this.switching_field) {
            case 0:
                return StrategyFeesDto.SuccessFeeDto.valueSerializer();
            case 1:
                return StrategyFeesDto.SuccessFeeDto.minimalSerializer();
            case 2:
                return StrategyInvestmentLimitsDto.maximumRubSerializer();
            case 3:
                return StrategyInvestmentLimitsDto.minimumRubSerializer();
            case 4:
                return CylaLiaDto.operationsSerializer();
            case 5:
                return StrategyPropertyDto.propertyTypeSerializer();
            case 6:
                // Cases 6 and 26 do no work and return Unit.
                return Unit.INSTANCE;
            case 7:
                return PrireLixDto.freeConditionsSerializer();
            case 8:
                return PrireLixDto.FreePremiumConditionDto.currentSumSerializer();
            case 9:
                return PrireLixDto.FreePremiumConditionDto.tariffSumSerializer();
            case 10:
                return CommissionEntity.currencyNameSerializer();
            case 11:
                return CommissionModeEntity.modeSerializer();
            case 12:
                return DocumentLimitsEntity.allowedExtensionsSerializer();
            case 13:
                return InitSwiftTransferEntity.methodsSerializer();
            case 14:
                return LimitTransferSumEntity.getLimitTypeSerializer();
            case 15:
                return LimitType.createSerializer();
            case 16:
                return PurposeEntity.createDocumentHintsSerializer();
            case 17:
                return ReceiverEntity.getReceiverTypeSerializer();
            case 18:
                return ReceiverType.getSerializer();
            case 19:
                // Reads ServiceLocator2.trackerProvider when invoke runs, not at construction, so
                // it sees whatever provider is set at call time.
                return new DisputeSurveyExceptionMapper2(GeneralUtils.getTracker(ServiceLocator2.trackerProvider));
            case 20:
                return new HistoryItemToInputTransactionMapper();
            case 21:
                // Cases 21 and 22 both go through the component of MelriRenComponentHolder; one
                // returns its API and the other its starter.
                MelriRenComponentHolder melriRenComponentHolder = MelriRenComponentHolder.INSTANCE;
                return melriRenComponentHolder.getMelriRenComponent2().getMelriRenApi();
            case 22:
                MelriRenComponentHolder melriRenComponentHolder2 = MelriRenComponentHolder.INSTANCE;
                return melriRenComponentHolder2.getMelriRenComponent2().getMelriRenStarter();
            case 23:
                return new ListSerializer(ErrorItemSerializer.INSTANCE);
            case 24:
                return new ListSerializer(StringSerializer.INSTANCE);
            case 25:
                // Stamps the time of this invoke call, not the time the supplier was built.
                return new Date();
            case 26:
                return Unit.INSTANCE;
            case 27:
                // Touches the service class so that it is initialized before the component is used
                int defaultFlags = CallScreeningForegroundService.defaultFlags;
                // Returns the calls detector API from the holder's component.
                PhoneCallsDetectorComponentHolder phoneCallsDetectorComponentHolder = PhoneCallsDetectorComponentHolder.INSTANCE;
                return phoneCallsDetectorComponentHolder.getPhoneCallsDetectorComponent2().getCallsDetectorApi();
            case 28:
                return IconType2.Default;
            default:
                // Catches every index other than 0 to 28, negatives included, so a wrong index
                // returns this serializer instead of failing.
                return ScenarioSearchRequestEntity.scenarioTypeSerializer();
        }
    }

    /**
     * The component argument is not stored or read; this constructor only fixes the index to 19,
     * the dispute mapper case.
     */
    public EntityDtoSupplier(TalbeNiaComponentImpl talbeNiaComponentImpl) {
        this.switching_field = 19;
    }
}
