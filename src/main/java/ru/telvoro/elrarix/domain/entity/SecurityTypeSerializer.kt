/*
 * Writes a SecurityType as its constant name and reads a string back through fromValue, so
 * unrecognized text becomes Unknown instead of making decoding fail.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(forClass = SecurityType::class)
object SecurityTypeSerializer : KSerializer<SecurityType> {

    /**
     * A named top-level object always has a qualified name, so the assertion holds, and that name
     * serves as the descriptor's serial name.
     */
    private val className = SecurityTypeSerializer::class.qualifiedName!!

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SecurityType {
        val value = decoder.decodeString()
        return SecurityType.fromValue(value)
    }

    /**
     * Every constant, Unknown included, comes back as itself after a write and a read.
     */
    override fun serialize(encoder: Encoder, value: SecurityType) {
        encoder.encodeString(value.name)
    }
}
