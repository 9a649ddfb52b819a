/*
 * Declares how current accounts become product cell containers. Both entities may be null, and a
 * mutable ArrayList comes back to the caller.
 */
package ru.telvoro.mainv2.presentation.mapper.accountsandcards

import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

interface CurrentAccountsMapper {
    fun mapCurrentAccounts(
        mainProductsData: MainProductsEntity?,
        isSberClient: Boolean,
        fenmeNia: FenmeNiaEntity?,
        showMultiCurrency: Boolean,
    ): ArrayList<ProductCellContainerModel>
}
