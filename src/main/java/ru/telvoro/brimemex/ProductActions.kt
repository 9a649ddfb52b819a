/*
 * Declares product flows, one per account number and one for all products, plus a refresh call and
 * an IndexedFlow property.
 */
package ru.telvoro.brimemex

import app.flow.IndexedFlow

import kotlinx.coroutines.flow.Flow

interface ProductActions {
    fun observeProduct(accountNumber: String): Flow<*>
    fun refreshProducts()
    val product: IndexedFlow
    fun observeProducts(): Flow<*>
}
