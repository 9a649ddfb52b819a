/*
 * Writes TrackerBankTypeEntity as its lowercased name and reads strings back by uppercasing them,
 * so unrecognized text decodes to UNKNOWN rather than failing.
 */
package ru.telvoro.lorvimex.domain.entity

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = TrackerBankTypeEntity::class)
internal object TrackerBankTypeEntitySerializer : KSerializer<TrackerBankTypeEntity> {

    /**
     * This is the descriptor's serial name, and requireNotNull throws if the qualified name is
     * unavailable.
     */
    private val className = requireNotNull(this::class.qualifiedName)

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TrackerBankTypeEntity) {
        encoder.encodeString(value.toString().lowercase())
    }

    override fun deserialize(decoder: Decoder): TrackerBankTypeEntity {
        // Uppercasing lets "transit" become TRANSIT, because fromValue matches names
        // case-sensitively.
        val result = decoder.decodeString().uppercase()

        return TrackerBankTypeEntity.fromValue(result)
    }
}
