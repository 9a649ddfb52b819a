/*
 * Writes OtpInitDetailsParamType as a plain JSON string of its constant name and reads it back
 * through fromValue.
 */
package ru.telvoro.businessmodel.otp

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class OtpInitDetailsParamTypeSerializer : KSerializer<OtpInitDetailsParamType> {
    private val className: String = OtpInitDetailsParamTypeSerializer::class.qualifiedName
        ?: throw IllegalArgumentException("Required value was null.")

    /**
     * The descriptor is named after this serializer's qualified class name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(className, PrimitiveKind.STRING)

    /**
     * Unrecognised strings decode to UNKNOWN rather than failing, so "FOO" in input later encodes
     * as "UNKNOWN".
     */
    override fun deserialize(decoder: Decoder): OtpInitDetailsParamType {
        val value = decoder.decodeString()
        return OtpInitDetailsParamType.fromValue(value)
    }

    override fun serialize(encoder: Encoder, value: OtpInitDetailsParamType) {
        encoder.encodeString(value.name)
    }
}
