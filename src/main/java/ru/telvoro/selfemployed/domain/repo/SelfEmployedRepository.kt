/*
 * Suspending data access for loading a status and binding a phone; both return untyped Any?.
 */
package ru.telvoro.selfemployed.domain.repo

interface SelfEmployedRepository {
    suspend fun loadStatus(): Any?
    suspend fun bindPhone(cnum: String, newPhone: String): Any?
}
