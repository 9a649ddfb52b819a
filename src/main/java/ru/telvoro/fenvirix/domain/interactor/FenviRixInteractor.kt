/*
 * Declares two suspend operations, an access-blocked check and processing, each returning Any?.
 */
package ru.telvoro.fenvirix.domain.interactor

interface FenviRixInteractor {
    suspend fun checkAccessBlocked(): Any?
    suspend fun process(): Any?
}
