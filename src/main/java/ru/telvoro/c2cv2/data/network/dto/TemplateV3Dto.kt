/*
 * Serializable template payloads for three transfer kinds: external to a masked card number,
 * internal between two card ids, and salary; the sealed base lets kotlinx.serialization handle
 * them polymorphically.
 */
package ru.telvoro.c2cv2.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.c2cv2.domain.entity.AmountEntityV3

@Serializable
sealed class TemplateV3Dto {

    @Serializable
    data class TransferExternalTemplateDto(
        val amount: Double,
        val srcCardId: Long,
        val maskedDstPan: String,
    ) : TemplateV3Dto()

    @Serializable
    data class TransferInternalTemplateDto(
        val amount: AmountEntityV3,
        val srcCardId: Long,
        val dstCardId: Long,
        val installment: Long? = null,
    ) : TemplateV3Dto()

    @Serializable
    data class TransferSalaryTemplateDto(
        val amount: Double,
        val srcCardId: Long,
        val dstCardId: Long,
    ) : TemplateV3Dto()
}
