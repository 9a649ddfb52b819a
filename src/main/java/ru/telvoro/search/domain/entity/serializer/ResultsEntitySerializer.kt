/*
 * Chooses which concrete results class decodes a JSON object by reading only its "type" string,
 * then lets that class's generated serializer read the whole object. An absent or unrecognized
 * type falls back to the unknown-results serializer instead of failing, so new type values still
 * decode.
 */
package ru.telvoro.search.domain.entity.serializer

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.search.domain.entity.ResultsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity

internal object ResultsEntitySerializer : JsonContentPolymorphicSerializer<ResultsEntity>(ResultsEntity::class) {

    private const val TYPE_JSON_OBJECT_NAME = "type"

    /**
     * Matching is exact and case-sensitive: {"type":"CARD"} picks the card results serializer
     * while "card" goes to the unknown one; a non-object element or a non-primitive "type" throws
     * before any branch is chosen.
     */
    override fun selectDeserializer(
        element: JsonElement,
    ): DeserializationStrategy<ResultsEntity> = when (element.jsonObject[TYPE_JSON_OBJECT_NAME]?.jsonPrimitive?.content) {
        "FUNCTION" -> SearchResultsEntity.FunctionResultsEntity.serializer()
        "SMART_ANSWER" -> SearchResultsEntity.SmartAnswerResultsEntity.serializer()
        "WIKI" -> SearchResultsEntity.WikiResultsEntity.serializer()
        "ACCOUNT" -> SearchResultsEntity.AccountResultsEntity.serializer()
        "ACCOUNT_CASHBACK" -> SearchResultsEntity.AccountCashbackResultsEntity.serializer()
        "CARD" -> SearchResultsEntity.CardResultsEntity.serializer()
        "TARIFF" -> SearchResultsEntity.TariffResultsEntity.serializer()
        "TRANSACTION" -> SearchResultsEntity.TransactionResultsEntity.serializer()
        "PAYMENT_PROVIDER" -> SearchResultsEntity.PaymentProviderResultsEntity.serializer()
        else -> SearchResultsEntity.UnknownResultsEntity.serializer()
    }

}
