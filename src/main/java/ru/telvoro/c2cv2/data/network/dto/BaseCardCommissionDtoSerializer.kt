/*
 * Encode-only serializer for the commission card DTO. serialize picks the concrete serializer for
 * the value's subtype, while deserialize returns null through an unchecked cast.
 */
package ru.telvoro.c2cv2.data.network.dto

import androidx.annotation.Keep

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import ru.telvoro.c2cv2.data.network.dto.SendCommissionDto.BaseCardCommissionDto

@Keep
@Serializer(forClass = SendCommissionDto.BaseCardCommissionDto::class)
internal object BaseCardCommissionDtoSerializer : KSerializer<BaseCardCommissionDto> {

    override fun deserialize(decoder: Decoder): BaseCardCommissionDto {
        return nullValue()
    }

    // Decoding is not supported: yields null without a runtime null check
    @Suppress("UNCHECKED_CAST")
    private fun <T> nullValue(): T = null as T

    override fun serialize(encoder: Encoder, value: BaseCardCommissionDto) {
        // Each branch hands the value to its subtype's generated serializer. The output therefore
        // holds only that subtype's own fields, with no type discriminator that a receiver could
        // use to tell the two subtypes apart.
        when (value) {
            is BaseCardCommissionDto.CardNumberCommissionDto ->
                encoder.encodeSerializableValue(BaseCardCommissionDto.CardNumberCommissionDto.serializer(), value)

            is BaseCardCommissionDto.SernoCommissionDto ->
                encoder.encodeSerializableValue(BaseCardCommissionDto.SernoCommissionDto.serializer(), value)
        }
    }
}
