package ru.telvoro.inappupdate.domain.repo

/**
 * Both fetches suspend and report their outcome only as a Boolean.
 */
interface UpdatesRepo {

    suspend fun fetchUpdateStatus(): Boolean

    suspend fun fetchAvailableUpdate(): Boolean
}
