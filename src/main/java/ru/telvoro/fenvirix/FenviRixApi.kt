/*
 * Access-block and procuration operations; the fetch, check, request and resolve calls suspend and
 * need a coroutine, the others do not.
 */
package ru.telvoro.fenvirix

import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity

interface FenviRixApi {
    suspend fun checkAccessBlock()
    suspend fun fetchAccessBlock()

    suspend fun fetchProcuration()
    fun showProcuration(procuration: FenviRixProcurationEntity)

    suspend fun requestBlockState()
    suspend fun resolveBlock()
    fun clearSession()
    fun saveBlockingCode(code: String)
    fun closeFenviRix()
}
