package ru.telvoro.tortelix.presentation.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * Sealed interface representing UI models for product categories in the products storefront.
 */
sealed interface ProductCategoryUiModel {
    /**
     * Analytics data associated with a product category.
     *
     * @property jobId The unique identifier for the job.
     * @property jobSerialNumber The serial number of the job.
     * @property productType The type of the product.
     * @property categoryPriority The priority of the category.
     * @property categorySerialNumber The serial number of the category.
     */
    @Immutable
    data class Analytics(
        val jobId: Int,
        val jobSerialNumber: Int,
        val productType: String,
        val categoryPriority: Int,
        val categorySerialNumber: Int
    )

    /**
     * Represents a single product category.
     *
     * @property code The product category code.
     * @property link The product category link.
     * @property imageUrl The product category image URL.
     * @property iconRes The resource ID for the product category icon.
     * @property title The product category title.
     * @property subtitle The product category subtitle (optional).
     * @property analytics The analytics data for the product category.
     */
    @Immutable
    data class Single(
        val code: String,
        val link: String,
        val imageUrl: String?,
        @param:DrawableRes val iconRes: Int,
        val title: String,
        val subtitle: String?,
        val analytics: Analytics
    ) : ProductCategoryUiModel

    /**
     * Represents a pair of product categories.
     *
     * @property firstItem The first product category.
     * @property secondItem The second product category.
     */
    @Immutable
    data class Pair(
        val firstItem: Single,
        val secondItem: Single
    ) : ProductCategoryUiModel

}
