/*
 * Declares the update-check contract: reading version information and the last or available
 * update, observing updates as a Flow, running a suspending check, and skipping or cancelling an
 * update.
 */
package ru.telvoro.appupdate.domain.interactor

import kotlinx.coroutines.flow.Flow

import ru.telvoro.appupdate.domain.entity.AppUpdateEntity
import ru.telvoro.appupdate.domain.entity.VersionsInformationEntity
import ru.telvoro.appupdate.presentation.model.AppUpdateState

interface AppUpdateCheckInteractor {

    fun getVersionsInformation(): VersionsInformationEntity

    fun getLastUpdate(): AppUpdateEntity?

    fun observeUpdates(): Flow<AppUpdateEntity>

    fun getAvailableUpdate(): AppUpdateEntity?

    suspend fun checkForUpdate()

    fun skipUpdate()

    fun cancelUpdate()
}
