/*
 * Builds the restructuring input sheet by unpacking the input model and passing its fields, two
 * fixed false flags and four remembered callbacks to showFooter. Each callback is remembered, so
 * recomposition reuses it until one of its keys changes. The keys are onEvent, or the coroutine
 * scope and sheetState.
 */
package restructuring.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.compose7.DocReviewClickHandler
import app.pririnix.ui.EventForwarder
import ui.signinfo.ClickHandler
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

@Composable
fun RestructuringSheet(
    model: RestructuringFlowModel.InputModel,
    sheetState: DocReviewClickHandler,
    onEvent: (RestructuringAssistantEvent) -> Unit,
) {
    // This scope lives as long as this composable and is passed, together with sheetState, to
    // SheetActionInvoker.
    val scope = rememberCoroutineScope()
    val title = model.title
    val subtitle = model.subtitle
    // The single input model becomes a one-element list, [model.inputModel], which fills
    // showFooter's list argument.
    val list = listOf(model.inputModel)
    val footer = model.footer
    val backButtonEnabled = model.backButtonEnabled
    val backHandler = remember(onEvent) { ClickHandler(24, onEvent) }
    // Keyed on scope and sheetState rather than onEvent, because those are the inputs this invoker
    // receives.
    val invoker = remember(scope, sheetState) { SheetActionInvoker(scope, sheetState, 2) }
    val forwarder = remember(onEvent) { EventForwarder(13, onEvent) }
    // Button clicks arrive here and reach onEvent as ButtonClicked events that carry the formatter
    // and the button.
    val buttonHandler = remember(onEvent) { ButtonClickHandler2(onEvent) }
    // The two false flags and the null slots are fixed and never depend on the model.
    showFooter(
        title,
        subtitle,
        list,
        footer,
        backButtonEnabled,
        false,
        false,
        backHandler,
        invoker,
        forwarder,
        null,
        null,
        null,
        buttonHandler,
        null,
    )
}
