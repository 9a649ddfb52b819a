/*
 * Enumerates the actions of a screen choosing pickup point or courier, including the result of a
 * permission request, as a sealed class hierarchy.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PickupPointCourierChoiceEvent: CoreViewEvent {
    data object PickupClick: PickupPointCourierChoiceEvent()
    data object CourierClick: PickupPointCourierChoiceEvent()
    data object BackClick: PickupPointCourierChoiceEvent()
    data object PermissionDenied: PickupPointCourierChoiceEvent()
    data object PermissionGranted: PickupPointCourierChoiceEvent()
}
