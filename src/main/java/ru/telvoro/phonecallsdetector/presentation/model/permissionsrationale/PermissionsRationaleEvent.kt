/*
 * Closed set of three screen events, two clicks and a resume; a when over them needs no else
 * branch.
 */
package ru.telvoro.phonecallsdetector.presentation.model.permissionsrationale

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана объяснения необходимости разрешений.
 */
sealed interface PermissionsRationaleEvent : CoreViewEvent {
    data object AllowClick : PermissionsRationaleEvent
    data object CancelClick : PermissionsRationaleEvent
    data object OnResume : PermissionsRationaleEvent
}
