/*
 * Declares one suspend fetch whose result is a nullable value of type Any.
 */
package ru.telvoro.fenvirix.domain.repo

interface FenviRixRepository {
    suspend fun fetchFenviRix(): Any?
}
