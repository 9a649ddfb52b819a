/*
 * Immutable data classes carry a source account, a draft entity and an optional amount with
 * currency; each is both Parcelable for Android bundles and kotlinx Serializable.
 */
package ru.telvoro.a2d.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * Because transferAmount defaults to null, kotlinx decoding accepts input without that field.
 */
@Parcelize
@Serializable
data class RepeatResponseEntity(
    val source: SourceAccountData,
    val addData: DraftIdEntity,
    val transferAmount: TransferAmount? = null
): Parcelable {

    @Parcelize
    @Serializable
    data class SourceAccountData(
        val type: String,
        val value: String
    ): Parcelable

    @Parcelize
    @Serializable
    data class TransferAmount(
        val amount: Double,
        val currency: Currency
    ): Parcelable
}
