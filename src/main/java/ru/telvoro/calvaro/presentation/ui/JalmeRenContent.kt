/*
 * Declares stable composable slots for a product screen: a header drawn from the product type, and
 * a details block drawn from the type, title and name.
 */
package ru.telvoro.calvaro.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import ru.telvoro.calvaro.domain.entity.ProductType

@Stable
interface JalmeRenContent {

    @Composable
    fun showHeader(productType: ProductType)

    @Composable
    fun showDetails(
        productId: ProductType,
        productTitle: String,
        productName: String
    )
}
