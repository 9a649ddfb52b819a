/*
 * Maps loan data from MainProductsEntity into a mutable list of untyped UI items.
 */
package ru.telvoro.mainv2.presentation.mapper

import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

interface LoanUiMapper {

    /**
     * Balance visibility, FenmeNia settings and a favorite flag travel with the products.
     */
    fun mapLoans(
        brCreditlines: MainProductsEntity,
        visible: Boolean,
        settings: FenmeNiaEntity,
        isFavorite: Boolean,
    ): ArrayList<Any>
}
