/*
 * Carries one storefront product for display; only the short description and credit-card flag have
 * defaults, null and false.
 */
package ru.telvoro.creditproductsstorefront.presentation.model

import androidx.compose.runtime.Immutable

/**
 * Marks the model immutable so Compose can skip recomposition when an equal instance arrives.
 */
@Immutable
data class CreditProductModel(
    val productId: String,
    val name: String,
    val shortDescription: String? = null,
    val imageUrl: String,
    val features: List<ProductFeatureModel>,
    val isCreditCard: Boolean = false,
)
