package ru.telvoro.pelbezo.domain.repo

import ru.telvoro.pelbezo.domain.entity.ContactEntity

/**
 * fetchManagerStatus returns nothing; the other two return what they fetched.
 */
interface PelbeZoRepository {
    suspend fun fetchManagerStatus()
    suspend fun fetchManagerInfo(): ContactEntity
    suspend fun fetchBackupManager(): Int
}
