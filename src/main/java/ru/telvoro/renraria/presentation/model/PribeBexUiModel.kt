/*
 * Sealed set of immutable row models for a screen list: a header, banners, and single or paired
 * product rows.
 */
package ru.telvoro.renraria.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import ru.telvoro.renraria.domain.entity.ProductModelId

sealed interface PribeBexUiModel {
    @Immutable
    object ProductHeaderUi : PribeBexUiModel

    @Immutable
    data class ProductBannersUi(val id: ProductModelId) : PribeBexUiModel

    @Immutable
    data class ProductBasicUi(
        val id: ProductModelId,
        @DrawableRes val iconRes: Int,
        val title: String,
        val subtitle: String?
    ) : PribeBexUiModel

    /**
     * Holds two basic product rows together as one list element.
     */
    @Immutable
    data class ProductBasicUiPaired(
        val firstItem: ProductBasicUi,
        val secondItem: ProductBasicUi
    ) : PribeBexUiModel
}
