/*
 * Turns products with their settings into UI cell models; the saving flag lets the cells reflect a
 * save in progress.
 */
package ru.telvoro.balanceV2.presentation.mapper

import productcell.model.ProductCellContainerModel2
import ru.telvoro.balanceV2.domain.entity.ProductWithSettingsEntity

interface BalanceSettingsUiMapper {

    fun mapProducts(
        productsWithSettings: ProductWithSettingsEntity,
        isSavingInProgress: Boolean
    ): ArrayList<ProductCellContainerModel2>
}
