/*
 * Lists a launch screen's view events: two button clicks, back, and the granted or denied result
 * of a geolocation permission request.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FlowLauncherEvent : CoreViewEvent {
    data object PrimaryBtnClicked : FlowLauncherEvent
    data object SecondaryBtnClicked : FlowLauncherEvent
    data object BackClicked : FlowLauncherEvent
    data class GeoLocationPermissionRequest(val isGranted: Boolean) : FlowLauncherEvent
}
