/*
 * Draws the summary step through showFooter and turns each interaction into a RestructuringEvent
 * sent to onEvent. The primary button is the exception: it calls show on sheetState inside a
 * coroutine.
 */
package restructuring.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.compose7.y3_2
import kotlinx.coroutines.launch
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

@Composable
internal fun SummaryScreen(
    model: RestructuringFlowModel.SummaryModel,
    sheetState: y3_2,
    onEvent: (RestructuringEvent) -> Unit,
) {
    // show is a suspend call, so the primary button launches it in this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Each callback is wrapped in remember and keyed on what it captures. A new lambda is built
    // only when onEvent, model, scope or sheetState changes, which keeps the screen's
    // actionScreenId current.
    showFooter(
        title = model.title,
        subtitle = model.subtitle,
        items = model.items,
        footer = model.footer,
        shouldAddSeparator = model.shouldAddSeparator,
        backEnabled = model.backButtonEnabled,
        onBackClicked = remember(onEvent) { { onEvent(RestructuringEvent.BackClicked) } },
        onPrimaryButtonClicked = remember(scope, sheetState) {
            { scope.launch { sheetState.show() } }
        },
        onLinkClicked = remember(onEvent, model) {
            { url ->
                onEvent(RestructuringEvent.LinkClicked(model.actionScreenId, url))
            }
        },
        onCellClicked = remember(onEvent, model) {
            { appWeapper ->
                onEvent(RestructuringEvent.TableCardSelected(model.actionScreenId, appWeapper))
            }
        },
        onFooterAction = remember(onEvent) {
            { id, buttonModel ->
                onEvent(RestructuringEvent.FooterButtonClicked(id, buttonModel))
            }
        },
        onAmountFreeze = remember(onEvent, model) {
            {
                // it is the value that showFooter passes to the amount-freeze callback, sent
                // together with the screen's actionScreenId.
                onEvent(RestructuringEvent.CheckboxFieldSelected(model.actionScreenId, it))
            }
        },
    )
}
