/*
 * Declares a suspending lookup keyed by SecurityId whose result is typed Any.
 */
package ru.telvoro.fennolia.domain.repo

import ru.telvoro.elrarix.domain.entity.SecurityId

interface FennoLiaRepository {
    suspend fun fetchBondBySecurityId(securityId: SecurityId): Any
}
