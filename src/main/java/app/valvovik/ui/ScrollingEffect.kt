package app.valvovik.ui

import androidx.compose.ui.focus.FocusManager
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent

/** Forwards every change of the scrolling flag to [onEvent]. */
internal fun scrollingEffect(
    onEvent: (LoanAppUpSaleCalculatorEvent) -> Unit,
    focusManager: FocusManager
): suspend (Boolean) -> Unit = { isScrolling ->
    onEvent(
        LoanAppUpSaleCalculatorEvent.ScrollingProcessChanged(
            isScrolling,
            focusManager
        )
    )
}
