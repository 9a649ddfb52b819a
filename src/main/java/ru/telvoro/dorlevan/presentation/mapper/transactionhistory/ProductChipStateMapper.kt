/*
 * Declares a contract that builds the product chip state of TransactionHistoryState from all
 * products, the selected ones and a SimpleLce.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactionhistory

import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

interface ProductChipStateMapper {
    /**
     * It takes the same inputs as ProductsStateMapper but returns history chip state instead of
     * filter state.
     */
    fun mapToProductChipState(
        products: Set<*>,
        selectedProducts: Set<*>,
        lce: SimpleLce<*>
    ): TransactionHistoryState.ProductChipState
}
