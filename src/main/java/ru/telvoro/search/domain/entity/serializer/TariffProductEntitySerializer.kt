/*
 * Turns a {"type": ..., "value": {...}} object into a tariff product by mapping the type string to
 * the tariff product type enum and decoding the value object with the matching entity serializer.
 * Only the account type has such a serializer; every other enum value fails with a
 * SerializationException.
 */
package ru.telvoro.search.domain.entity.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.telvoro.search.domain.entity.SearchResultsEntity

/**
 * Deserializes a tariff product by its "type" field and nested "value" object.
 * Serialization is not supported.
 */
internal object TariffProductEntitySerializer : KSerializer<SearchResultsEntity.TariffProductEntity> {

    /**
     * The descriptor names both expected fields, though deserialize reads them straight from the
     * JSON tree.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "TariffProductEntity",
    ) {
        element(TYPE_FIELD, String.serializer().descriptor)
        element(VALUE_FIELD, JsonObject.serializer().descriptor)
    }

    override fun serialize(
        encoder: Encoder,
        value: SearchResultsEntity.TariffProductEntity,
    ) {
        throw UnsupportedOperationException()
    }

    override fun deserialize(decoder: Decoder): SearchResultsEntity.TariffProductEntity {
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException()
        val json = jsonDecoder.json
        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject
        val typeValue = jsonObject[TYPE_FIELD]?.let { it.jsonPrimitive.content }
            ?: throw SerializationException("Missing 'type' field")
        val valueJson = jsonObject[VALUE_FIELD]?.jsonObject
            ?: throw SerializationException("Missing 'value' object")

        // Enum valueOf is exact, so a type such as "account", or one absent from the enum, throws
        // IllegalArgumentException rather than SerializationException.
        return when (SearchResultsEntity.TariffProductTypeEntity.valueOf(typeValue)) {
            SearchResultsEntity.TariffProductTypeEntity.ACCOUNT -> json.decodeFromJsonElement(
                SearchResultsEntity.AccountTariffEntity.serializer(),
                valueJson,
            )
            // Only account tariffs have an entity to decode into.
            else -> throw SerializationException("Unsupported tariff type: $typeValue")
        }
    }

    /**
     * Being compile-time constants, these are usable in the descriptor and in deserialize despite
     * being declared after them.
     */
    private const val TYPE_FIELD = "type"
    private const val VALUE_FIELD = "value"
}
