/*
 * Converts a PhoneNumber to and from one plain string, with PhoneNumber.parseOrThrow handling the
 * read side after fixInternationalFormat has adjusted the input.
 */
package ru.telvoro.businessmodel.phone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a [PhoneNumber] as its digits; reading fails on a number that cannot be parsed.
 */
internal class InternationalPhoneNumberSerializer : KSerializer<PhoneNumber> {
    /**
     * A primitive string descriptor makes formats encode the number as a bare string, not as an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ru.telvoro.businessmodel.phone.PhoneNumberDigitsSerializer", PrimitiveKind.STRING)

    /**
     * parseOrThrow turns a string that PhoneNumberUtil cannot format into an exception, so one bad
     * stored value fails the whole decode.
     */
    override fun deserialize(decoder: Decoder): PhoneNumber = decoder.decodeString().fixInternationalFormat()
        .let(PhoneNumber.Companion::parseOrThrow)

    /**
     * parseOrNull prepends '+' when it is missing, so a written digit string without it still
     * reads back.
     */
    override fun serialize(encoder: Encoder, value: PhoneNumber) = value.digits()
        .let(encoder::encodeString)
}
