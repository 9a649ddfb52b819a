/*
 * Parcelable product parameters, so they can travel in a Bundle or Intent. Only productType is
 * required; the strings default to null and isFromDeepLink to false.
 */
package ru.telvoro.storefront.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.storefront.domain.entity.ProductType

@Parcelize
data class ProductDetails(
    val gpc: String? = null,
    val lpc: String? = null,
    val source: String? = null,
    val isFromDeepLink: Boolean = false,
    val productType: ProductType,
    val entryPoint: String? = null,
    val currencyCode: String? = null
) : Parcelable
