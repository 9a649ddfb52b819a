/*
 * Writes an ActiveOperationFlagEntity as the string of its name and reads it back through
 * ActiveOperationFlagEntity.getFlagByName, so a round trip depends on that lookup matching the
 * name.
 */
package ru.telvoro.dorlevan.domain.entity.converter

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.telvoro.dorlevan.domain.entity.ActiveOperationFlagEntity

object ActiveOperationFlagSerializer : KSerializer<ActiveOperationFlagEntity> {
    /**
     * The STRING kind makes formats emit a plain string, and the serial name is this object's
     * qualified name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        ActiveOperationFlagSerializer::class.qualifiedName.let(::requireNotNull),
        PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ActiveOperationFlagEntity {
        val typeName = decoder.decodeString()
        return ActiveOperationFlagEntity.getFlagByName(typeName)
    }

    override fun serialize(encoder: Encoder, value: ActiveOperationFlagEntity) {
        encoder.encodeString(value.name)
    }
}
