/*
 * Domain-level update contract: observe statuses, check availability with suspension, and complete
 * a pending update.
 */
package ru.telvoro.inappupdate.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.inappupdate.domain.entity.UpdateStatus

interface AppUpdateInteractor {

    val observeUpdates: Flow<UpdateStatus>

    suspend fun checkUpdateAvailability(): Boolean

    fun completeUpdate()
}
