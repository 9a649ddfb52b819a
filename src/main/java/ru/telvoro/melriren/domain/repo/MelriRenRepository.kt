/*
 * Suspending data access: saveEmail returns an add result, and submitEmailResult returns a show
 * entity.
 */
package ru.telvoro.melriren.domain.repo

import ru.telvoro.melriren.domain.entity.AddClientEmailResult
import ru.telvoro.melriren.domain.entity.MelriRenShowEntity

interface MelriRenRepository {

    suspend fun saveEmail(email: String): AddClientEmailResult

    suspend fun submitEmailResult(): MelriRenShowEntity
}
