package ru.telvoro.accounttransfers.presentation.model.topup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
sealed interface ItemModel {
    /**
     * The default state fills its list with three of these.
     */
    data object Skeleton : ItemModel

    data class Subtitle(
        @StringRes val textRes: Int,
    ) : ItemModel

    /**
     * Subtitle and badge icon default to null; event is the RalbeLioEvent tied to this button.
     */
    data class ActionButton(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val subtitleRes: Int? = null,
        @DrawableRes val badgeIconRes: Int? = null,
        val event: RalbeLioEvent,
    ) : ItemModel
}
