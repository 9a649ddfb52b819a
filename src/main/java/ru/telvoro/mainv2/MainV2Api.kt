/*
 * Declares init and release, a suspending restoreState, session clearing, event dispatch,
 * MainFragment creation from deeplink params, and server time as a ZonedDateTime.
 */
package ru.telvoro.mainv2

import java.time.ZonedDateTime
import app.mainscreen2.MainScreenEvent
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.mainv2.presentation.ui.fragment.MainFragment

interface MainV2Api {

    fun init()
    fun release()
    suspend fun restoreState()


    fun clearSession()
    fun dispatchEvent(event: MainScreenEvent)

    fun createMainFragment(params: DeeplinkParamsEntity): MainFragment

    fun getServerTime(): ZonedDateTime
}
