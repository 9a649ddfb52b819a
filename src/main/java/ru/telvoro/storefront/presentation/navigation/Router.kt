/*
 * Declares the navigation call that opens the storefront for a product type with optional context
 * values.
 */
package ru.telvoro.storefront.presentation.navigation

import ru.telvoro.storefront.domain.entity.ProductType

interface Router {

    fun openStorefront(
        productType: ProductType,
        gpc: String?,
        lpc: String?,
        entryPoint: String?,
        source: String?,
        isFromDeepLink: Boolean?,
    )
}
