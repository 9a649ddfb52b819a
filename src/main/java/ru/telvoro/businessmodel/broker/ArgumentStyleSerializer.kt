/*
 * Writes Argument.Style as a plain string holding its constant name and reads it back through
 * Style.fromValue. An unrecognized incoming name therefore decodes to UNKNOWN.
 */
package ru.telvoro.businessmodel.broker

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class ArgumentStyleSerializer : KSerializer<Argument.Style> {

    /**
     * qualifiedName is nullable in Kotlin reflection, so the !! is needed to give the descriptor
     * its required non-null name.
     */
    private val className = ArgumentStyleSerializer::class.qualifiedName!!
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Argument.Style {
        val value = decoder.decodeString()
        return Argument.Style.fromValue(value)
    }

    /**
     * UNKNOWN is written out as the literal string "UNKNOWN", which reads back as UNKNOWN.
     */
    override fun serialize(encoder: Encoder, value: Argument.Style) = encoder.encodeString(value.name)
}
