/*
 * Copies the scroll button store state into its view state, field by field, with no conversion.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState

@StabilityInferred(parameters = 0)
@ScreenScope
class ScrollButtonStateToViewState @Inject constructor() : (ScrollButtonStore.State) -> ScrollButtonViewState {
    override fun invoke(state: ScrollButtonStore.State): ScrollButtonViewState {
        // Button visibility and a pending scroll request are passed on as they are, so this mapper
        // adds no logic of its own.
        return ScrollButtonViewState(
            isScrollButtonVisible = state.scrollButtonVisible,
            isScrollRequested = state.scrollRequested
        )
    }
}
