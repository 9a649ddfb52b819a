/*
 * Product cells for the include list, plus a flag set while saving.
 */
package ru.telvoro.balanceV2.presentation.model.balancesettings

import productcell.model.ProductCellContainerModel2

data class WhatToIncludeModel(
    val products: List<ProductCellContainerModel2>,
    val isSavingInProgress: Boolean = false,
)
