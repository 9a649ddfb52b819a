package ru.telvoro.businessmodel.phone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.connection.g_2
import app.ui.constants.e_2

/**
 * Reads a number that cannot be parsed as null and writes null as an empty string.
 */
internal class NullablePhoneNumberSerializer : KSerializer<PhoneNumber?> {
    override val descriptor: SerialDescriptor =
        g_2.q("ru.telvoro.businessmodel.phone.NullablePhoneNumberDigitsSerializer", e_2.m)

    /**
     * Unparseable or empty input becomes null instead of failing decoding.
     */
    override fun deserialize(decoder: Decoder): PhoneNumber? = fixInternationalFormat(decoder.decodeString())
        .let(PhoneNumber.Companion::parseOrNull)

    /**
     * Null is written as "", which parseOrNull maps to null if it stays empty.
     */
    override fun serialize(encoder: Encoder, value: PhoneNumber?) = value
        ?.let { digits(it) }
        .orEmpty()
        .let(encoder::encodeString)
}
