/*
 * Picks the concrete details subtype for polymorphic JSON decoding from the object's operationType
 * field. It covers broker coupons, dividends, amendments, money and inner transfers, cashback,
 * trades and year-end tax, plus ZenroRix income and connection.
 */
package ru.telvoro.zennelio.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class ZenneLioDetailsSerializer : JsonContentPolymorphicSerializer<ZenneLioDetails>(
    ZenneLioDetails::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ZenneLioDetails> {
        // A missing operationType key does not fail here. It is passed to fromValue as empty text.
        val type = OperationHistoryType.fromValue(
            element.jsonObject["operationType"]?.jsonPrimitive?.content.orEmpty()
        )

        // Branches are tried top to bottom and the first match wins. Because of this, the
        // isBrokerMoneyTransfer and isRepositConnection checks take precedence over any equality
        // test below them. Anything unmatched decodes as UnknownDetails instead of throwing.
        return when {
            type == OperationHistoryType.Coupon -> ZenneLioDetails.BrokerCouponDetails.serializer()
            type == OperationHistoryType.Dividend -> {
                ZenneLioDetails.BrokerDividendDetails.serializer()
            }

            // Amendment reuses the dividend details subtype, the same as Dividend.
            type == OperationHistoryType.Amendment -> {
                ZenneLioDetails.BrokerDividendDetails.serializer()
            }

            type.isBrokerMoneyTransfer() -> ZenneLioDetails.BrokerMoneyTransferDetails.serializer()
            type == OperationHistoryType.InnerTransfer -> ZenneLioDetails.BrokerInnerTransferDetails.serializer()
            type == OperationHistoryType.RepositIncome -> ZenneLioDetails.ZenroRixIncomeDetails.serializer()
            type.isRepositConnection() -> ZenneLioDetails.ZenroRixConnectionDetails.serializer()
            type == OperationHistoryType.Reward -> ZenneLioDetails.BrokerCashbackDetails.serializer()
            type == OperationHistoryType.Trade -> ZenneLioDetails.BrokerTradeDetails.serializer()
            type == OperationHistoryType.TaxEndOfYear -> ZenneLioDetails.BrokerTaxYearDetails.serializer()
            else -> ZenneLioDetails.UnknownDetails.serializer()
        }
    }
}
