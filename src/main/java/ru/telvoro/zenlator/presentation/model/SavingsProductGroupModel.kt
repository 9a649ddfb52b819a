/*
 * Describes one savings product group and its product cells for the UI.
 */
package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import productcell.model.ProductCellContainerModel2
import collections.StableList

/**
 * Defaults make a no-argument instance an empty group.
 */
@Immutable
data class SavingsProductGroupModel(
    val groupType: String = "",
    val totalBalance: String = "",
    val name: String = "",
    val items: StableList<ProductCellContainerModel2> = StableList(listOf()),
)
