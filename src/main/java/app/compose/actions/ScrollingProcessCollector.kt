/*
 * Builds a suspend callback that wraps each scrolling flag, together with focusManager, in
 * WalkInV2Event.ScrollingProcessChanged and passes it to onEvent.
 */
package app.compose.actions

import androidx.compose.ui.focus.FocusManager

import ru.telvoro.privinia.presentation.model.WalkInV2Event

fun ScrollingProcessCollector(
        onEvent: Function1<Any, Unit>,
        focusManager: FocusManager,
): suspend (Boolean) -> Unit = { isScrolling ->
        onEvent(WalkInV2Event.ScrollingProcessChanged(isScrolling, focusManager))
}
