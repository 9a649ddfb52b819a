/*
 * Maps saving accounts held in MainProductsEntity to a mutable list of untyped UI items.
 */
package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

interface SavingAccountUiMapper {

    /**
     * Takes the same parameter shape as the loan mapper.
     */
    fun mapSavingAccounts(
        accountBrList: MainProductsEntity,
        visible: Boolean,
        settings: FenmeNiaEntity,
        isFavorite: Boolean,
    ): ArrayList<Any>
}
