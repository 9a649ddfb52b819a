/*
 * Copies the emergency store's title and text one to one into the view state, without any
 * formatting or filtering.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.EmergencyStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.EmergencyViewState

@ScreenScope
@StabilityInferred(parameters = 0)
class EmergencyStateToViewState @Inject constructor() :
    (EmergencyStore.State) -> EmergencyViewState {

    /**
     * A new view state is built on every call, even when the title and text are unchanged.
     */
    override fun invoke(state: EmergencyStore.State): EmergencyViewState {
        return EmergencyViewState(title = state.title, text = state.text)
    }
}
