package ru.telvoro.businessmodel.phone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.connection.g_2
import app.ui.constants.e_2

/**
 * Writes a [PhoneNumber] as its digits; reading fails on a number that cannot be parsed.
 */
internal class InternationalPhoneNumberSerializer : KSerializer<PhoneNumber> {
    /**
     * This serial name is what formats see; changing it changes the schema.
     */
    override val descriptor: SerialDescriptor =
        g_2.q("ru.telvoro.businessmodel.phone.PhoneNumberDigitsSerializer", e_2.m)

    /**
     * parseOrThrow throws IllegalArgumentException, so decoding fails on an unparseable number.
     */
    override fun deserialize(decoder: Decoder): PhoneNumber = fixInternationalFormat(decoder.decodeString())
        .let(PhoneNumber.Companion::parseOrThrow)

    /**
     * Writes digits(value), not formatted.
     */
    override fun serialize(encoder: Encoder, value: PhoneNumber) = digits(value)
        .let(encoder::encodeString)
}
