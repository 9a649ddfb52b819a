/*
 * Combines a synchronous availability check with suspending check-status, cache and white-list
 * operations, each returning Result. Fetches yield untyped Any? payloads, and the add and remove
 * calls take no number argument.
 */
package ru.telvoro.weltero.domain.repo

interface WelteRoRepository {
    fun isAvailable(): Boolean
    suspend fun fetchCheckStatus(): Result<Any?>
    suspend fun clearCache(): Result<Unit?>
    suspend fun fetchWhiteList(): Result<Any?>
    suspend fun addWhiteListNumber(): Result<Unit?>
    suspend fun removeWhiteListNumber(): Result<Unit?>
    suspend fun setWhiteListEnabled(enabled: Boolean): Result<Unit?>
}
