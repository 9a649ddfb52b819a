/*
 * Turns one class into thirty zero-argument factories: invoke chooses a serializer-producing
 * static call by the index fixed at construction. Cases 0 to 28 each name one call, and every
 * other index goes to the default branch. The result is typed Object, so callers must cast it to
 * the serializer type they expect. Each invoke makes the call again; any caching depends on the
 * called methods.
 */
package ru.telvoro.elrarix.data.network.dto;

import kotlin.jvm.functions.Function0;

import ru.telvoro.elrarix.domain.entity.AgreementEntity;
import ru.telvoro.elrarix.domain.entity.DalbeRelTariff;
import ru.telvoro.elrarix.domain.entity.BraveTro;
import ru.telvoro.elrarix.domain.entity.ChartEntity;
import ru.telvoro.elrarix.domain.entity.Commission;

public final class DtoFactory implements Function0 {
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance always
     * yields the same serializer source.
     */
    public final int index;

    public DtoFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: new DtoFactory(14).invoke() returns ChartEntity.elementsSerializer(), and new
        // DtoFactory(27).invoke() returns ChartEntity.DeltaInfo.deltaSerializer().
        switch (this.index) {
            case 0:
                return MoneyInOutClientInfoDto.bankAccountsSerializer();
            case 1:
                return MoneyInOutClientInfoDto.residentStatusSerializer();
            case 2:
                return MoneyInOutClientInfoDto.innerTransferRulesSerializer();
            case 3:
                return ProductDto.investorTypeSerializer();
            case 4:
                return ResidentStatus.residentStatusSerializer();
            case 5:
                return RestrictionInfoDto.TestRestrictionDto.typeSerializer();
            case 6:
                return RestrictionInfoDto.TestRestrictionDto.statusSerializer();
            case 7:
                return RestrictionInfoDto.UnknownRestrictionDto.typeSerializer();
            case 8:
                return SecurityAvailabilityDto.restrictionInfoSerializer();
            case 9:
                return AgreementEntity.investorTypeSerializer();
            case 10:
                return DalbeRelTariff.commissionsSerializer();
            case 11:
                return BraveTro.diffCommissionsSerializer();
            case 12:
                return BraveTro.commissionsSerializer();
            case 13:
                return ChartEntity.deltaInfoSerializer();
            case 14:
                return ChartEntity.elementsSerializer();
            case 15:
                return ChartEntity.ChartElement.closeValueSerializer();
            case 16:
                return ChartEntity.ChartElement.openValueSerializer();
            case 17:
                return ChartEntity.ChartElement.volumeSerializer();
            case 18:
                return ChartEntity.ChartElement.highestValueSerializer();
            case 19:
                return ChartEntity.ChartElement.lowestValueSerializer();
            case 20:
                return ChartEntity.ChartElement.eventsSerializer();
            case 21:
                return ChartEntity.ChartEvent.TradeMultiple.typeSerializer();
            case 22:
                return ChartEntity.ChartEvent.TradeSingle.typeSerializer();
            case 23:
                return ChartEntity.ChartEvent.TradeSingle.operationTypeSerializer();
            case 24:
                return ChartEntity.ChartEvent.TradeSingle.priceSerializer();
            case 25:
                return ChartEntity.ChartEvent.TradeSingle.quantitySerializer();
            case 26:
                return ChartEntity.ChartEvent.Unknown.typeSerializer();
            case 27:
                return ChartEntity.DeltaInfo.deltaSerializer();
            case 28:
                return ChartEntity.DeltaInfo.deltaPercentSerializer();
            // This catches index 29 and also any out-of-range value, negatives included, so a
            // wrong index returns Commission.childSerializers() rather than failing.
            default:
                return Commission.childSerializers();
        }
    }
}
