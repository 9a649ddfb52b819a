/*
 * Serializable transfer template that pairs a source card and a destination card with an amount,
 * an operation type and a salary flag; each card holds a type string plus nullable identifiers
 * that default to null.
 */
package ru.telvoro.c2cv2.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.c2cv2.domain.entity.AmountEntity

@Serializable
data class TemplateDto(
    val src: SrcCardDto,
    val dst: DstCardDto,
    val amount: AmountEntity,
    val operationType: Int,
    val salary: Boolean = false,
) {

    @Serializable
    data class SrcCardDto(
        val type: String,
        val cardId: Long? = null,
        val tpcId: Long? = null,
        val otherCard: OtherCardDto? = null
    ) {
        @Serializable
        data class OtherCardDto(
            val maskedPan: String,
            val expiry: String,
        )
    }

    @Serializable
    data class DstCardDto(
        val type: String,
        val cardId: Long? = null,
        val maskedPan: String? = null,
        val tpcId: Long? = null
    )

    companion object {
        /**
         * Shared instance built from blank card types, a zero amount, operation type zero and
         * salary off.
         */
        val EMPTY = TemplateDto(SrcCardDto(""), DstCardDto(""), AmountEntity(0.0, 0), 0, false)
    }
}
