/*
 * Holds three kotlinx-serializable transfer payloads under one sealed interface, so code can
 * branch over them exhaustively with when.
 */
package ru.telvoro.c2cv2.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.c2cv2.domain.entity.AmountEntityV3
import ru.telvoro.c2cv2.domain.entity.FeeEntity

sealed interface TransferV3Dto {
    /**
     * Amount and fee are domain entities here; installment is optional and defaults to null.
     */
    @Serializable
    data class TransferInternalDto(
        val amount: AmountEntityV3,
        val fee: FeeEntity,
        val srcCardId: Long,
        val dstCardId: Long,
        val installment: Int? = null,
    ) : TransferV3Dto

    /**
     * The destination is a raw card number, and amount and fee are plain doubles.
     */
    @Serializable
    data class TransferOtherDto(
        val amount: Double,
        val fee: Double,
        val srcCardId: Long,
        val dstPan: String,
        val templateId: String? = null,
        val repeatingRequestId: String? = null,
    ) : TransferV3Dto

    /**
     * This variant has no fee field.
     */
    @Serializable
    data class TransferSalaryDto(
        val amount: Double,
        val srcCardId: Long,
        val dstCardId: Long,
    ) : TransferV3Dto
}
