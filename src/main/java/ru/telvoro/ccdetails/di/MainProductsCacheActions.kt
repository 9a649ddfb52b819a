/*
 * Per-product observers return untyped flows, while refresh and clear suspend; invalidateCache is
 * the only non-suspending mutation.
 */
package ru.telvoro.ccdetails.di

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {

    fun observeProductAccounts(productId: Long): Flow<*>

    fun observeProduct(productId: Long): Flow<*>

    suspend fun refreshMainProducts(): Any?

    fun observeProductCards(productId: Long): Flow<*>

    suspend fun clear(): Any?

    fun invalidateCache()
}
