/*
 * Defines the two user actions on the update screen, Update and Skip.
 */
package ru.telvoro.appupdate.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AppUpdateEvent : CoreViewEvent {

    object Update : AppUpdateEvent()
    object Skip : AppUpdateEvent()
}
