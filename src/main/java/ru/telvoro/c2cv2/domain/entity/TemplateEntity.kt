/*
 * Immutable data classes for a template that pairs a source card, a destination card and an
 * amount, all required and non-null.
 */
package ru.telvoro.c2cv2.domain.entity

data class TemplateEntity(
    val src: SrcCardEntity,
    val dst: DstCardEntity,
    val amount: AmountEntity,
) {

    data class DstCardEntity(
        val type: TypeCard,
        val cardId: Long,
        val maskedPan: String,
        val tpcId: Long,
    )

    data class SrcCardEntity(
        val type: TypeCard,
        val cardId: Long,
        val tpcId: Long,
        val otherCard: OtherCardEntity,
    ) {

        /**
         * Holds only a masked number and expiry as plain strings; no format is checked here.
         */
        data class OtherCardEntity(
            val maskedPan: String,
            val expiry: String,
        )
    }
}
