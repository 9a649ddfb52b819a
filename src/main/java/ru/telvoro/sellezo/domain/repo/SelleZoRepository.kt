/*
 * A suspend fetch whose result is Any?, so callers must cast it and handle null.
 */
package ru.telvoro.sellezo.domain.repo

interface SelleZoRepository {
    suspend fun fetchAccountData(): Any?
}
