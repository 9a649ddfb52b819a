/*
 * Request payload holding optional deal details that is Parcelable for Android handoff,
 * serializable with kotlinx.serialization, and accepted as a GeneralRequestEntity.
 */
package ru.telvoro.sybeza.domain.entity.deal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.sybeza.domain.entity.GeneralRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity

@Parcelize
@Serializable
data class DealInfoRequestEntity(
    val deal: DealInfo?
) : Parcelable, GeneralRequestEntity {
    /**
     * Deal number, status and amount are required, while dealDate and creditProgram may be null.
     */
    @Parcelize
    @Serializable
    data class DealInfo(
        val dealNumber: String,
        val status: Status,
        val amount: Double,
        val dealDate: String?,
        val creditProgram: MortgageRequestEntity.CreditProgram?,
    ) : Parcelable

    /**
     * Status code with Russian and English names.
     */
    @Parcelize
    @Serializable
    data class Status(
        val code: String,
        val nameRu: String,
        val nameEn: String
    ) : Parcelable
}
