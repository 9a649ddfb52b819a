/*
 * Serializable payload for an installment transfer between two cards.
 */
package ru.telvoro.qualetra.data.network.dto.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransferInstallmentDto(
    val amount: AmountDtoV3,
    val fee: FeeDto,
    val srcCardId: Long,
    val dstCardId: Long,
    @SerialName("instalment") val installment: InstallmentOptionsDto,
)
