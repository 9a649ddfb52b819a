/*
 * Pairs a section title with its ordered product containers, held in a StableList.
 */
package ru.telvoro.mainv2.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class ProductSectionModel(
    val title: String,
    val products: StableList<ProductCellContainerModel>,
)
