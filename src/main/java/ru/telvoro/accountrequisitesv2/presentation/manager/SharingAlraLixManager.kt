package ru.telvoro.accountrequisitesv2.presentation.manager

interface SharingAlraLixManager {
    /**
     * The requisites of account [id] as text to share, or null when there is none.
     */
    suspend fun shareRequisites(id: Long): String?
}
