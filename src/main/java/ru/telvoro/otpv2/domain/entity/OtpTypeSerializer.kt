/*
 * Writes an OtpType as its plain constant name and reads it back through fromValue, so an
 * unrecognised or differently cased string decodes as UNKNOWN instead of failing.
 */
package ru.telvoro.otpv2.domain.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class OtpTypeSerializer : KSerializer<OtpType> {
    /**
     * The primitive descriptor is named after this class's fully qualified name.
     */
    private val className: String = OtpTypeSerializer::class.qualifiedName!!

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    /**
     * Every constant, UNKNOWN included, survives a round trip because it is written as its name.
     */
    override fun deserialize(decoder: Decoder): OtpType = OtpType.fromValue(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: OtpType) { encoder.encodeString(value.name) }
}
