/*
 * Maps TrackerStatusEntity to and from a primitive string: encoding lowercases the name and
 * decoding uppercases before lookup, so unknown values become UNKNOWN.
 */
package ru.telvoro.lorvimex.domain.entity

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = TrackerStatusEntity::class)
internal object TrackerStatusEntitySerializer : KSerializer<TrackerStatusEntity> {

    /**
     * This is the descriptor's serial name, and requireNotNull throws if the qualified name is
     * missing.
     */
    private val className = requireNotNull(this::class.qualifiedName)

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TrackerStatusEntity) {
        // SUCCESS is written as "success", which is the form deserialize accepts.
        encoder.encodeString(value.toString().lowercase())
    }

    override fun deserialize(decoder: Decoder): TrackerStatusEntity {
        // "processing" becomes PROCESSING, and "failed" matches no entry, so it becomes UNKNOWN.
        val result = decoder.decodeString().uppercase()

        return TrackerStatusEntity.fromValue(result)
    }
}
