/*
 * Immutable view state holding an image resource with its background colour, a title and a stable
 * list of detail rows.
 */
package ru.telvoro.paymentproviders.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ProviderUnavailableState(
    @DrawableRes
    val imageResId: Int,
    @ColorRes
    val imageBackgroundColorId: Int,
    val title: String,
    val details: StableList<Detail>,
) : CoreViewState {

    data class Detail(
        @DrawableRes val iconResId: Int?,
        val text: String,
    )
}
