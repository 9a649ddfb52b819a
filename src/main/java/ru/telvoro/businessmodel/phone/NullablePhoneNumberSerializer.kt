/*
 * Lets a nullable PhoneNumber field round-trip through a single string, so a missing or broken
 * number never stops decoding.
 */
package ru.telvoro.businessmodel.phone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a number that cannot be parsed as null and writes null as an empty string.
 */
internal class NullablePhoneNumberSerializer : KSerializer<PhoneNumber?> {
    /**
     * The descriptor is a non-nullable string, so null is never written as a format null;
     * serialize always emits a string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ru.telvoro.businessmodel.phone.NullablePhoneNumberDigitsSerializer", PrimitiveKind.STRING)

    /**
     * Unlike the non-null serializer, a value that cannot be parsed decodes to null instead of
     * throwing.
     */
    override fun deserialize(decoder: Decoder): PhoneNumber? = decoder.decodeString().fixInternationalFormat()
        .let(PhoneNumber.Companion::parseOrNull)

    /**
     * orEmpty writes an empty string for null; otherwise the digits() form is written.
     */
    override fun serialize(encoder: Encoder, value: PhoneNumber?) = value
        ?.let { it.digits() }
        .orEmpty()
        .let(encoder::encodeString)
}
