/*
 * Turns a Resumed view event into a request to refresh the emergency message. Any other emergency
 * view event yields null, so through this mapper a refresh is triggered only on resume.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.EmergencyViewEvent

@ScreenScope
@StabilityInferred(parameters = 0)
class EmergencyViewEventToIntent @Inject constructor() :
    (EmergencyViewEvent) -> EmergencyStore.Intent? {

    override fun invoke(event: EmergencyViewEvent): EmergencyStore.Intent? {
        return when (event) {
            is EmergencyViewEvent.Resumed -> EmergencyStore.Intent.RefreshEmergencyMessage
            else -> null
        }
    }
}
