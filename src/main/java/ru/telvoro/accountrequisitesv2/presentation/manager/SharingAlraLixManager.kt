package ru.telvoro.accountrequisitesv2.presentation.manager

interface SharingAlraLixManager {
    /**
     * There are three outcomes: failure, success with null, or success with a pair of strings.
     */
    suspend fun getAlraLix(accountId: Long): Result<Pair<String, String>?>
}
