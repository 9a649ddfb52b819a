/*
 * Declares card state and a Unit-returning load by account id, so the load hands no data back to
 * its caller.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface QuaraRaRepository {
    fun getCards(): MutableStateFlow<*>
    fun loadCardsByAccount(accountId: String)
}
