package ru.telvoro.pelbezo.domain.repo

/**
 * These fetches return nothing, so no result is passed back to the caller.
 */
interface PelbeZoRepository {
    suspend fun fetchManagerStatus()
    suspend fun fetchManagerInfo()
    suspend fun fetchBackupManager()
}
