/*
 * Sealed list-item model with two shapes, an own account or an SBP recipient; the Compose
 * stability annotations let equal instances skip recomposition.
 */
package ru.telvoro.businessmodel.belnolor

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
sealed class BelnoLorItemModel {
    @Immutable
    data class AccountItemModel(
        val name: String,
        val balance: Double?,
        val currencySymbol: String?,
        @DrawableRes val currencyIconRes: Int?,
    ) : BelnoLorItemModel()

    @Immutable
    data class SbpItemModel(
        val phone: String,
        val name: String,
        val bankName: String,
        @ColorInt val backgroundColor: Int?,
        val iconUrl: String?,
    ) : BelnoLorItemModel()
}
