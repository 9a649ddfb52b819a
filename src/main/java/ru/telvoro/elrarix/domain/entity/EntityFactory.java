/*
 * Works like DtoFactory for the entity package. A Function0 whose invoke maps the fixed index to
 * one serializer-producing static call, with 0 to 28 explicit and everything else on the default
 * branch. A single class can therefore stand in for many distinct factories that differ only by
 * their index. The Object result must be cast by the caller.
 */
package ru.telvoro.elrarix.domain.entity;

import kotlin.jvm.functions.Function0;

import ru.telvoro.zennelio.domain.entity.ZenneLioDetails;

public final class EntityFactory implements Function0 {
    /**
     * Set once in the constructor. It is the only input to the branch choice, so equal indexes
     * give equal behaviour.
     */
    public final int index;

    public EntityFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: index 12 returns QuoteEntity.bigDecimalSerializer2(), and index 20 returns
        // ZenneLioDetails.BrokerCashbackDetails.operationTypeSerializer().
        switch (this.index) {
            case 0:
                return CurrencyAmountEntity.amountSerializer();
            case 1:
                return CurrencyAmountEntity.plannedAmountSerializer();
            case 2:
                return CurrencyAmountEntity.withdrawMaxAmountSerializer();
            case 3:
                return Market.enumSerializer();
            case 4:
                return PriceStreamingResponse.Entity.MarketDataEntity.createLastTradePriceSerializer();
            case 5:
                return PriceStreamingResponse.Entity.MarketDataEntity.createBidSerializer();
            case 6:
                return PriceStreamingResponse.Entity.MarketDataEntity.createOfferSerializer();
            case 7:
                return PriceStreamingResponse.Entity.MarketDataEntity.createYieldBidSerializer();
            case 8:
                return PriceStreamingResponse.Entity.MarketDataEntity.createYieldOfferSerializer();
            case 9:
                return QuoteEntity.bigDecimalSerializerBase();
            case 10:
                return QuoteEntity.bigDecimalSerializer0();
            case 11:
                return QuoteEntity.bigDecimalSerializer1();
            case 12:
                return QuoteEntity.bigDecimalSerializer2();
            case 13:
                return QuoteEntity.bigDecimalSerializer3();
            case 14:
                return QuoteEntity.bigDecimalSerializer4();
            case 15:
                return QuoteEntity.bigDecimalSerializer5();
            case 16:
                return QuoteEntity.bigDecimalSerializer6();
            case 17:
                return TradeEntity.createBigDecimalSerializerC();
            case 18:
                return TradeEntity.createBigDecimalSerializerA();
            case 19:
                return TradeEntity.createBigDecimalSerializerB();
            case 20:
                return ZenneLioDetails.BrokerCashbackDetails.operationTypeSerializer();
            case 21:
                return ZenneLioDetails.BrokerCashbackDetails.amountSerializer();
            case 22:
                return ZenneLioDetails.BrokerCouponDetails.operationTypeSerializer();
            case 23:
                return ZenneLioDetails.BrokerCouponDetails.bigDecimalSerializer();
            case 24:
                return ZenneLioDetails.BrokerCouponDetails.couponValueSerializer();
            case 25:
                return ZenneLioDetails.BrokerCouponDetails.couponTotalAmountSerializer();
            case 26:
                return ZenneLioDetails.BrokerDividendDetails.operationTypeSerializer();
            case 27:
                return ZenneLioDetails.BrokerInnerTransferDetails.operationTypeSerializer();
            case 28:
                return ZenneLioDetails.BrokerInnerTransferDetails.directionSerializer();
            // This covers index 29 and any other unlisted value, negatives included, all of which
            // get the inner-transfer source serializer.
            default:
                return ZenneLioDetails.BrokerInnerTransferDetails.sourceSerializer();
        }
    }
}
