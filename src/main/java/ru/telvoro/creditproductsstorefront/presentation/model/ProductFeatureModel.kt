/*
 * Holds one titled feature shown for a credit product; both texts are required.
 */
package ru.telvoro.creditproductsstorefront.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class ProductFeatureModel(
    val title: String,
    val description: String
)
