/*
 * Turns scroll button view events into scroll button store intents: raw scroll measurements become
 * a ConsumeScrollEvent and a click on the button becomes StartScroll.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.store.ScrollButtonStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.ScrollButtonViewEvent

@StabilityInferred(parameters = 0)
@ScreenScope
class ScrollButtonViewEventToIntent @Inject constructor() : (MviView.ViewEvent) -> ScrollButtonStore.Intent? {
    override fun invoke(event: MviView.ViewEvent): ScrollButtonStore.Intent? {
        // Position, total, threshold and dy are forwarded unchanged under the same names, and any
        // other view event, including ones meant for other stores, returns null.
        return when (event) {
            is ScrollButtonViewEvent.Scrolled -> ScrollButtonStore.Intent.ConsumeScrollEvent(
                position = event.position,
                total = event.total,
                threshold = event.threshold,
                dy = event.dy
            )

            is ScrollButtonViewEvent.OnScrollClick -> ScrollButtonStore.Intent.StartScroll

            else -> null
        }
    }
}
