/*
 * Streams accounts by id as Flows: a list of accounts, or a single nullable account.
 */
package ru.telvoro.accountrequisitesv2

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account

interface MainProductsCacheActions {
    fun getProductsFlow(id: Long): Flow<List<Account>>

    fun getProduct(id: Long): Flow<Account?>
}
