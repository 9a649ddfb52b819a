/*
 * Contract for the status screen's component: a factory that turns UnknownStatusData into a
 * StatusScreenViewModel, plus its Router and StatusScreenApi.
 */
package ru.telvoro.statusscreen.di

import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.statusscreen.StatusScreenApi
import ru.telvoro.statusscreen.presentation.navigation.Router
import app.status.StatusScreenViewModel

interface StatusScreenComponent {

    fun createStatusScreen(data: UnknownStatusData): StatusScreenViewModel

    val router: Router

    val statusScreenApi: StatusScreenApi
}
