/*
 * Suspending loader that returns a ValmeZaEntity for a loan UID.
 */
package ru.telvoro.plmarketplace

interface ValmeZaActions {
    suspend fun loadValmeZa(loanUid: String): ValmeZaEntity
}
