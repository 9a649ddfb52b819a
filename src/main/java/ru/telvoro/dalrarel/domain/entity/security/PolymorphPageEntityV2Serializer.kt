/*
 * Decodes a JSON object keyed by security type into a QuotesResponsePolymorphV2. Each key is
 * resolved through SecurityType.fromValue, and its value is decoded with the serializer for that
 * type. Types without a branch are dropped. The descriptor describes a map from SecurityType to
 * InstrumentPageEntityV2, and encoding is unsupported.
 */
package ru.telvoro.dalrarel.domain.entity.security

import collections.filterNonNullValues
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.mapSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject
import ru.telvoro.elrarix.domain.entity.SecurityType

internal class PolymorphPageEntityV2Serializer : KSerializer<QuotesResponsePolymorphV2> {
    override val descriptor: SerialDescriptor = mapSerialDescriptor(
        SecurityType.serializer().descriptor,
        InstrumentPageEntityV2.serializer().descriptor,
    )

    /**
     * Throws for every value, so this type can only be read, never written.
     */
    override fun serialize(encoder: Encoder, value: QuotesResponsePolymorphV2): Nothing {
        throw UnsupportedOperationException()
    }

    override fun deserialize(decoder: Decoder): QuotesResponsePolymorphV2 {
        // This serializer only works with a JSON decoder; with any other format the cast throws
        // ClassCastException.
        decoder as JsonDecoder

        // associate keeps the last entry when two JSON keys resolve to the same SecurityType.
        val map = decoder.decodeJsonElement().jsonObject.entries.associate { (type, element) ->
            val securityType = SecurityType.fromValue(type)
            // Stock, Bond, Fund and FX share the SecurityInstrument shape. Any other type yields
            // null, and that pair is filtered out after association.
            val entity = when (securityType) {
                SecurityType.Stock,
                SecurityType.Bond,
                SecurityType.Fund,
                SecurityType.FX,
                -> decoder.json.decodeFromJsonElement(SecurityInstrument.serializer(), element)

                SecurityType.Uif -> decoder.json.decodeFromJsonElement(UifInstrument.serializer(), element)
                SecurityType.StrategyTm -> decoder.json.decodeFromJsonElement(StrategyTmInstrument.serializer(), element)
                else -> null
            }
            securityType to entity
        }.filterNonNullValues()

        return QuotesResponsePolymorphV2(map)
    }
}
