/*
 * Holds one advantage row, with its text and top flag, as a ProductTableItemModel.
 */
package ru.telvoro.tellarex.presentation.model

import ru.telvoro.ui.view.openproduct.ProductTableItemModel

data class AdvantageModel(
    override val text: String,
    override val isTop: Boolean
) : ProductTableItemModel
