/*
 * View event carrying the product type of a clicked storefront tab.
 */
package ru.telvoro.storefront.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.storefront.domain.entity.ProductType

data class StorefrontClickTab(
    val productType: ProductType
) : CoreViewEvent
