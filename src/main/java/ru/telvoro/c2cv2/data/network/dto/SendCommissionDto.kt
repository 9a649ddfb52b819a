/*
 * Serializable transfer description for commission calculation, holding source and destination
 * cards, two currency codes and an amount; each card is identified either by number or by serno.
 */
package ru.telvoro.c2cv2.data.network.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
data class SendCommissionDto(
    val src: BaseCardCommissionDto,
    val dst: BaseCardCommissionDto,
    val transferCurrency: Int,
    val feeCurrency: Int,
    val amount: Double
) {

    /**
     * BaseCardCommissionDtoSerializer handles both subclasses in place of default sealed-class
     * serialization.
     */
    @Serializable(with = BaseCardCommissionDtoSerializer::class)
    sealed class BaseCardCommissionDto {

        @Keep
        @Serializable
        data class CardNumberCommissionDto(
            val pan: String
        ) : BaseCardCommissionDto()

        @Keep
        @Serializable
        data class SernoCommissionDto(
            val serno: Long
        ) : BaseCardCommissionDto()
    }
}
