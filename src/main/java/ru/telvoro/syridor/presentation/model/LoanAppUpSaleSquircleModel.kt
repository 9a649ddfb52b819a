/*
 * Parcelable item for the up-sale condition list, with an icon resource, title, optional subtitle,
 * click flag and item kind.
 */
package ru.telvoro.syridor.presentation.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * By default an item is a non-clickable INFO entry.
 */
@Parcelize
data class LoanAppUpSaleSquircleModel(
    @DrawableRes val iconResId: Int,
    val title: String,
    val subtitle: String?,
    val isClickable: Boolean = false,
    val itemType: ItemType = ItemType.INFO
) : Parcelable {
    enum class ItemType {
        INFO, AMOUNT, RATE, EFFECTIVE_RATE, DOCUMENTS, URL
    }
}
