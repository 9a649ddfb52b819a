/*
 * Storefront screen state: the tabs to show and which product type is selected.
 */
package ru.telvoro.storefront.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.storefront.domain.entity.ProductType

data class StorefrontViewState(
    val tabs: List<TabModel>,
    val selectedProductType: ProductType
) : CoreViewState
