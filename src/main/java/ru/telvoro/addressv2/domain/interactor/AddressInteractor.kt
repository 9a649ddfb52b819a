/*
 * Declares suspending address operations (search by country and region, toggling one map filter,
 * loading addresses), each returning an untyped nullable result.
 */
package ru.telvoro.addressv2.domain.interactor

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.addressv2.domain.entity.MapFilter

interface AddressInteractor {

    suspend fun searchAddress(
        country: String,
        region: String,
        forceRefresh: Boolean
    ): Any?

    fun startObserving(scope: CoroutineScope)

    /**
     * Like startObserving, this takes a caller-supplied CoroutineScope.
     */
    fun stopObserving(scope: CoroutineScope)

    suspend fun applyFilter(
        key: MapFilter,
        enabled: Boolean
    ): Any?

    suspend fun loadAddresses(
        filters: List<*>
    ): Any?
}
