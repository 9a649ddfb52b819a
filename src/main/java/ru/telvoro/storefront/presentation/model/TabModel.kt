/*
 * One storefront tab: a string resource for its title and its product type.
 */
package ru.telvoro.storefront.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.storefront.domain.entity.ProductType

data class TabModel(
    @StringRes val titleResId: Int,
    val type: ProductType
)
