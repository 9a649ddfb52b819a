/*
 * Exposes the update module: a status flow, a suspending availability check, installation, and
 * starting the update flow on an activity.
 */
package ru.telvoro.inappupdate

import kotlinx.coroutines.flow.Flow
import ru.telvoro.bottomnavbar.presentation.ui.activity.BottomNavBarActivity
import ru.telvoro.inappupdate.domain.entity.UpdateStatus

interface InAppUpdateApi {
    val observeUpdates: Flow<UpdateStatus>

    suspend fun checkUpdateAvailability(): Boolean

    fun installUpdate()

    fun startUpdateFlow(activity: BottomNavBarActivity)
}
