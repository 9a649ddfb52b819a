/*
 * Writes CashbackBannerType as a plain string: encoding emits the constant's name, and decoding
 * passes the read string to fromValue. Matching is exact and case-sensitive, so "calculator"
 * decodes to UNKNOWN rather than throwing.
 */
package ru.telvoro.accountdetailsv2.domain.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class CashbackBannerTypeSerializer : KSerializer<CashbackBannerType> {
    /**
     * The serial name is this class's fully qualified name; requireNotNull throws if Kotlin
     * reports none.
     */
    private val className: String = requireNotNull(CashbackBannerTypeSerializer::class.qualifiedName)

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            className,
            PrimitiveKind.STRING
        )

    override fun deserialize(decoder: Decoder): CashbackBannerType {
        return CashbackBannerType.fromValue(
            value = decoder.decodeString()
        )
    }

    override fun serialize(encoder: Encoder, value: CashbackBannerType) {
        encoder.encodeString(value.name)
    }
}
