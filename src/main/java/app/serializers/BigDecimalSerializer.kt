/*
 * Converts BigDecimal to and from text with toPlainString, so values never use exponent notation.
 * Under JSON it writes a quoted string primitive. It reads the content of any primitive, so both
 * "1.5" and a bare 1.5 decode.
 */
package app.serializers

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(requireNotNull(BigDecimal::class.qualifiedName), PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): BigDecimal {
        if (decoder is JsonDecoder)
            // jsonPrimitive throws if the element is an object or array, and non-numeric content
            // makes BigDecimal throw NumberFormatException.
            return BigDecimal(decoder.decodeJsonElement().jsonPrimitive.content)

        return BigDecimal(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        if (encoder is JsonEncoder)
            // For example, a value of 1E+3 is written as "1000".
            encoder.encodeJsonElement(JsonPrimitive(value.toPlainString()))
        else
            encoder.encodeString(value.toPlainString())
    }
}
