/*
 * Declares how debit cards without an account become product cell containers. The products entity
 * is required, fenmeNia may be null, and the result is a mutable ArrayList.
 */
package ru.telvoro.mainv2.presentation.mapper.accountsandcards

import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel

interface DebitCardNoAccountUiMapper {
    fun mapDebitCardsNoAccount(
        mainProductsData: MainProductsEntity,
        isSberClient: Boolean,
        fenmeNia: FenmeNiaEntity?,
        showMultiCurrency: Boolean,
    ): ArrayList<ProductCellContainerModel>
}
