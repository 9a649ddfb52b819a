/*
 * Picks the concrete details subtype for polymorphic JSON decoding by reading the object's
 * operationType field. The value is mapped through OperationHistoryType.fromValue. Fund, IIA
 * strategy and TM strategy operations each map as a group to their own subclass serializer, and
 * the strategy profile type maps to one more.
 */
package ru.telvoro.zennelio.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import ru.telvoro.zennelio.data.network.dto.OperationHistoryType
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class CylaFenHistoryDetailsSerializer : JsonContentPolymorphicSerializer<CylaFenHistoryDetails>(
    CylaFenHistoryDetails::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CylaFenHistoryDetails> {
        // The field is required. A missing key fails requireNotNull with IllegalArgumentException,
        // and a non-primitive value fails at jsonPrimitive, both before any subtype is chosen.
        val type = OperationHistoryType.fromValue(
            requireNotNull(element.jsonObject["operationType"]).jsonPrimitive.content
        )

        // Any type outside these groups throws IllegalStateException, so only these four subtypes
        // can be decoded here.
        return when (type) {
            OperationHistoryType.UifBuy,
            OperationHistoryType.UifExchange,
            OperationHistoryType.UifRedemption -> CylaFenHistoryDetails.FundHistoryDetails.serializer()

            OperationHistoryType.StrategyIIAOpen,
            OperationHistoryType.StrategyIIAInvestment,
            OperationHistoryType.StrategyIIAWithdraw,
            OperationHistoryType.StrategyIIAClose -> CylaFenHistoryDetails.IIAHistoryDetails.serializer()

            OperationHistoryType.StrategyTMOpen,
            OperationHistoryType.StrategyTMInvestment,
            OperationHistoryType.StrategyTMWithdraw,
            OperationHistoryType.StrategyTMClose -> CylaFenHistoryDetails.StrategyTmHistoryDetails.serializer()

            OperationHistoryType.StrategyDefinitionProfile -> CylaFenHistoryDetails.StrategyDefinitionProfileDetails.serializer()

            else -> throw IllegalStateException("")

        }
    }
}
