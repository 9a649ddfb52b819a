package ru.telvoro.tortelix.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList

/**
 * Represents a product job with a title and categories.
 *
 * @property title The job title.
 * @property categories List of product categories associated with the job.
 */
@Immutable
data class ProductJobUiModel(
    val title: String,
    val categories: StableList<ProductCategoryUiModel>
)
