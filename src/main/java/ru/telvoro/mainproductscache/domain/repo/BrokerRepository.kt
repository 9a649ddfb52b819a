/*
 * Declares brokerAccounts state, a non-suspending refreshAll and a suspending lookup by selector
 * string returning Any?.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface BrokerRepository {
    val brokerAccounts: MutableStateFlow<*>
    fun refreshAll()
    suspend fun getAccountBySelector(selector: String): Any?
}
