/*
 * Models saved transfer templates as a closed, parcelable hierarchy that all share a source card
 * id: internal transfers between two card ids, split into a regular and a salary variant, and
 * external transfers to a masked card number. The amountValue property turns their differing
 * amount types into one Double.
 */
package ru.telvoro.c2cv2.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TemplateV3Entity : Parcelable {
    abstract val srcCardId: Long

    @Parcelize
    sealed class TransferInternal : TemplateV3Entity() {
        abstract val dstCardId: Long

        @Parcelize
        data class TransferInternalTemplate(
            val amount: AmountEntityV3,
            override val srcCardId: Long,
            override val dstCardId: Long,
            val installment: Long? = null,
        ) : TransferInternal()

        @Parcelize
        data class TransferSalaryTemplate(
            val amount: Double,
            override val srcCardId: Long,
            override val dstCardId: Long,
        ) : TransferInternal()
    }

    @Parcelize
    data class TransferExternalTemplate(
        val amount: Double,
        override val srcCardId: Long,
        val maskedDstPan: String,
        val templateId: String? = null,
        val repeatingRequestId: String? = null,
    ) : TemplateV3Entity()

    /**
     * The when needs no else branch because the sealed hierarchy has exactly these three concrete
     * classes, and a new subclass will not compile until it is handled here. The internal template
     * takes its value from the sum field of its amount.
     */
    val amountValue: Double
        get() = when (this) {
            is TransferInternal.TransferInternalTemplate -> this.amount.sum
            is TransferInternal.TransferSalaryTemplate -> this.amount
            is TransferExternalTemplate -> this.amount
        }
}
