/*
 * Holds the data for one operation-history entry: texts, an amount, optional cashback, status, an
 * optional deeplink, an optional icon with a drawable fallback, and two flags. Every nested type
 * is Parcelable, so the whole item can travel in Android bundles, and only Amount is also
 * serializable by both kotlinx and Java serialization.
 */
package ru.telvoro.businessmodel.history

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Модель бизнес-уровня элемента истории операций
 */
@Parcelize
data class TransactionHistoryItemModel(
    val title: String,
    val description: String?,
    val amount: Amount,
    val cashback: Cashback? = null,
    val operationStatusType: OperationStatusType,
    val deeplinkUrl: String? = null,
    val icon: Icon?,
    @DrawableRes val defaultIcon: Int,
    val recurrentPayment: Boolean = false,
    val supplementaryCard: Boolean = false,
) : Parcelable {

    /**
     * The value is kept as a ready string, and textColor is a colour resource id, not a colour
     * value.
     */
    @Parcelize
    @Serializable
    data class Amount(
        val value: String,
        @ColorRes
        val textColor: Int,
    ) : Parcelable, java.io.Serializable

    /**
     * Apart from value and textColor, every field defaults to null, so a cashback can be built
     * from just its text and colour.
     */
    @Parcelize
    data class Cashback(
        val value: String,
        @ColorRes
        val textColor: Int,
        @DrawableRes
        val icon: Int? = null,
        val type: Type? = null,
        @ColorRes
        val iconTintColor: Int? = null,
        @ColorRes
        val iconBackgroundColor: Int? = null,
    ) : Parcelable {
        enum class Type {
            STANDARD,
            MILES,
            PARTNERS,
            PROMOFROMBANK,
            SUBSCRIPTION
        }
    }

    /**
     * The nullable icon field beside the required defaultIcon resource lets an item still show an
     * image when this is null.
     */
    @Parcelize
    data class Icon(
        val type: HistoryIconType,
        val value: String
    ) : Parcelable
}
