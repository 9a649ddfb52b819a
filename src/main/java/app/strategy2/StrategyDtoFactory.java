/*
 * Supplies kotlinx serializers for fields of the strategy DTO classes. Each instance is bound to
 * one id at construction, and each invoke call takes the branch for that id. The switch groups the
 * ids by the DTO class that provides the serializer.
 */
package app.strategy2;

import kotlin.jvm.functions.Function0;

import belnerix.BelneRixStorageImpl;

import ru.telvoro.torravan.data.network.dto.strategy.ContractDetailsDto;
import ru.telvoro.torravan.data.network.dto.strategy.ContractAldaViaDto;
import ru.telvoro.torravan.data.network.dto.strategy.EldaDexDto;
import ru.telvoro.torravan.data.network.dto.strategy.StrategyDocumentDto;
import ru.telvoro.torravan.data.network.dto.strategy.StrategyFeatureDto;
import ru.telvoro.torravan.data.network.dto.strategy.StrategyFeesDto;
import ru.telvoro.torravan.data.network.dto.strategy.StrategyInvestmentLimitsDto;
import ru.telvoro.torravan.data.network.dto.strategy.StrategyPropertyDto;

/**
 * Indexed provider: ids 0 to 28 return a fixed serializer from the strategy DTO classes, and any
 * other id returns a new BelneRixStorageImpl.
 */
public final class StrategyDtoFactory implements Function0 {
    public final int id;

    /**
     * The id cannot change after construction, so every later call to invoke takes the same
     * branch.
     */
    public StrategyDtoFactory(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 4 belong to ContractDetailsDto, 5 to 8 to ContractAldaViaDto.PropertiesDto, and
        // 9 to 12 to EldaDexDto. Id 13 belongs to StrategyDocumentDto and 14 to
        // StrategyFeatureDto. Ids 15 to 19 belong to StrategyFeesDto, 20 and 21 to its nested
        // ManagementFeesDto, and 22 and 23 to SuccessFeeDto. Ids 24 to 27 belong to
        // StrategyInvestmentLimitsDto and 28 to StrategyPropertyDto.
        switch (this.id) {
            case 0:
                // The ids do not follow the serializer name suffixes. Id 0 returns
                // bigDecimalSerializer6, id 1 returns bigDecimalSerializer2 and id 2 returns
                // bigDecimalSerializer5, so the suffix cannot be worked out from the id or the id
                // from the suffix.
                return ContractDetailsDto.bigDecimalSerializer6();
            case 1:
                return ContractDetailsDto.bigDecimalSerializer2();
            case 2:
                return ContractDetailsDto.bigDecimalSerializer5();
            case 3:
                return ContractDetailsDto.messageTipsSerializer();
            case 4:
                return ContractDetailsDto.strategyDocumentSerializer();
            case 5:
                return ContractAldaViaDto.PropertiesDto.minSerializer();
            case 6:
                return ContractAldaViaDto.PropertiesDto.maxSerializer();
            case 7:
                return ContractAldaViaDto.PropertiesDto.minBalanceSerializer();
            case 8:
                return ContractAldaViaDto.PropertiesDto.balanceTypeSerializer();
            case 9:
                return EldaDexDto.typeSerializer();
            case 10:
                return EldaDexDto.documentsSerializer();
            case 11:
                return EldaDexDto.featuresSerializer();
            case 12:
                return EldaDexDto.propertiesSerializer();
            case 13:
                return StrategyDocumentDto.documentTypeSerializer();
            case 14:
                return StrategyFeatureDto.featureTypeSerializer();
            case 15:
                return StrategyFeesDto.aldaViaFeeSerializer();
            case 16:
                return StrategyFeesDto.purchaseFeeSerializer();
            case 17:
                return StrategyFeesDto.earlyTerminationFeeSerializer();
            case 18:
                return StrategyFeesDto.withdrawalFeeSerializer();
            case 19:
                return StrategyFeesDto.showcaseSerializer();
            case 20:
                return StrategyFeesDto.ManagementFeesDto.valueSerializer();
            case 21:
                return StrategyFeesDto.ManagementFeesDto.baseSerializer();
            case 22:
                return StrategyFeesDto.SuccessFeeDto.valueSerializer();
            case 23:
                return StrategyFeesDto.SuccessFeeDto.minimalSerializer();
            case 24:
                // Ids 26 and 27 return createBigDecimalSerializer3 and
                // createBigDecimalSerializer2, which is the reverse of their suffix order.
                return StrategyInvestmentLimitsDto.createBigDecimalSerializer0();
            case 25:
                return StrategyInvestmentLimitsDto.createBigDecimalSerializer1();
            case 26:
                return StrategyInvestmentLimitsDto.createBigDecimalSerializer3();
            case 27:
                return StrategyInvestmentLimitsDto.createBigDecimalSerializer2();
            case 28:
                return StrategyPropertyDto.propertyTypeSerializer();
            default:
                // Negative ids also reach this branch. Each invoke builds a separate storage
                // object, so a caller that needs one shared storage must keep the first result it
                // gets.
                return new BelneRixStorageImpl();
        }
    }
}
