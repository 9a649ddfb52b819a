package refinance.ui

import androidx.compose.ui.focus.FocusManager

import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent

// Reports each change of the scrolling flag together with the focus manager
internal fun refinanceScrollingCollector(
    onEvent: (RefinanceCalculatorEvent) -> Unit,
    focusManager: FocusManager
): suspend (Boolean) -> Unit = { scrolling ->
    onEvent(
        RefinanceCalculatorEvent.ScrollingProcessChanged(
            isScrolling = scrolling,
            focusManager = focusManager
        )
    )
}
