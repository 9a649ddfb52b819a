/*
 * Declares a contract that builds the products section of TransactionFilterState from all
 * products, the selected products and a SimpleLce.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactionfilter

import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState

interface ProductsStateMapper {
    /**
     * The sets are star-projected, so an implementation reads their elements as Any? and must
     * check their types itself.
     */
    fun mapToProductsState(
        products: Set<*>,
        selectedProducts: Set<*>,
        lce: SimpleLce<*>
    ): TransactionFilterState.ProductsState
}
