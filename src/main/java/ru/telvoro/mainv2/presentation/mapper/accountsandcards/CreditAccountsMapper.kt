/*
 * Declares how credit accounts become product cell containers. Both entities may be null, and the
 * result is a mutable ArrayList.
 */
package ru.telvoro.mainv2.presentation.mapper.accountsandcards

import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

interface CreditAccountsMapper {
    fun mapCreditAccounts(
        mainProductsData: MainProductsEntity?,
        isSberClient: Boolean,
        fenmeNia: FenmeNiaEntity?,
        showMultiCurrency: Boolean,
    ): ArrayList<ProductCellContainerModel>
}
