/*
 * Returns, through Function0.invoke, one serializer accessor of the strategy and contract DTO
 * classes, picked by an index fixed at construction. Indices 0 to 4 cover additional-investment
 * amounts and 5 to 12 contract details. Indices 13 to 16 cover the properties and 17 to 20 the
 * EldaDex parts. Indices 21 and 22 cover document and feature types, and 23 to 28 plus the default
 * cover fees. Each call invokes the accessor again and stores nothing.
 */
package app.factory12;

import kotlin.jvm.functions.Function0;

import ru.telvoro.norlafen.data.network.dto.ContractAdditionalInvestmentDto;
import ru.telvoro.norlafen.data.network.dto.ContractDetailsDto;
import ru.telvoro.norlafen.data.network.dto.ContractAldaViaDto;
import ru.telvoro.norlafen.data.network.dto.EldaDexDto;
import ru.telvoro.norlafen.data.network.dto.StrategyDocumentDto;
import ru.telvoro.norlafen.data.network.dto.StrategyFeatureDto;
import ru.telvoro.norlafen.data.network.dto.StrategyFeesDto;

/**
 * Raw Function0, so callers receive Object and cast it to the serializer type for their index.
 */
public final class StrategyDtoSupplier implements Function0 {

        /**
         * Branch selector, final after construction, so one instance always maps to the same
         * accessor.
         */
        public final int switching_field;

    public StrategyDtoSupplier(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: new StrategyDtoSupplier(12).invoke() returns
        // ContractDetailsDto.documentsSerializer(), while indices 29 and -1 both reach the
        // default.
        switch (this.switching_field) {
            case 0:
                return ContractAdditionalInvestmentDto.minimumSerializer();
            case 1:
                return ContractAdditionalInvestmentDto.maximumSerializer();
            case 2:
                return ContractAdditionalInvestmentDto.minimumRubSerializer();
            case 3:
                return ContractAdditionalInvestmentDto.debtSerializer();
            case 4:
                return ContractAdditionalInvestmentDto.maximumRubSerializer();
            case 5:
                return ContractDetailsDto.decimalSerializer();
            case 6:
                return ContractDetailsDto.profitSerializer();
            case 7:
                return ContractDetailsDto.pendingCostSerializer();
            case 8:
                return ContractDetailsDto.costSerializer();
            case 9:
                return ContractDetailsDto.totalInvestmentSerializer();
            case 10:
                return ContractDetailsDto.totalWithdrawnSerializer();
            case 11:
                return ContractDetailsDto.messagesSerializer();
            case 12:
                return ContractDetailsDto.documentsSerializer();
            case 13:
                return ContractAldaViaDto.PropertiesDto.minSerializer();
            case 14:
                return ContractAldaViaDto.PropertiesDto.maxSerializer();
            case 15:
                return ContractAldaViaDto.PropertiesDto.minBalanceSerializer();
            case 16:
                return ContractAldaViaDto.PropertiesDto.minBalanceTypeSerializer();
            case 17:
                return EldaDexDto.typeSerializer();
            case 18:
                return EldaDexDto.documentSerializer();
            case 19:
                return EldaDexDto.featureSerializer();
            case 20:
                return EldaDexDto.propertySerializer();
            case 21:
                return StrategyDocumentDto.documentTypeSerializer();
            case 22:
                return StrategyFeatureDto.featureTypeSerializer();
            case 23:
                return StrategyFeesDto.earlyTerminationSerializer();
            case 24:
                return StrategyFeesDto.aldaViaSerializer();
            case 25:
                return StrategyFeesDto.purchaseSerializer();
            case 26:
                return StrategyFeesDto.withdrawalSerializer();
            case 27:
                return StrategyFeesDto.showcaseSerializer();
            case 28:
                return StrategyFeesDto.ManagementFeesDto.valueSerializer();
            default:
                // The management-fee base-type serializer has no explicit case; index 29 and every
                // out-of-range index land here.
                return StrategyFeesDto.ManagementFeesDto.baseTypeSerializer();
        }
    }
}
