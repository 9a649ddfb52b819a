/*
 * Declares how the main products entity becomes a list of product cell containers. A card flag and
 * a multi-currency flag steer the mapping.
 */
package ru.telvoro.mainv2.presentation.mapper.accountsandcards

import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

interface AccountsAndCardsUiMapper {
    fun mapAccountsAndCards(
        mainProductsData: MainProductsEntity,
        debitCardsNoAccount: Boolean,
        fenmeNia: FenmeNiaEntity,
        showMultiCurrency: Boolean,
    ): List<ProductCellContainerModel>
}
