package ru.telvoro.inappupdate.domain.repo

import ru.telvoro.inappupdate.domain.entity.AskUpdateAnswer
import ru.telvoro.inappupdate.domain.entity.UpdateStatus

/**
 * Both fetches suspend: the user's answer to the update request, and the update on offer.
 */
interface UpdatesRepo {

    suspend fun fetchUpdateStatus(): AskUpdateAnswer

    suspend fun fetchAvailableUpdate(): UpdateStatus
}
