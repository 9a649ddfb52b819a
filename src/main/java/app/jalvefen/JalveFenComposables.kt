/*
 * Renders the JalveFen screen. JalveFenScreen observes the view model's LiveData state and, once a
 * value exists, hands it to JalveFenContent. That lays out a scaffold whose top bar and body both
 * receive the state and the event callback. A shared flow wrapper connects the scaffold's nested
 * scrolling to the top bar.
 */
package app.jalvefen

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import app.compose7.ScaffoldLayout
import app.ui.state.rememberLiveDataState
import app.mbb.purchase.JalveFenViewModel
import app.navbar.TopBarNestedScrollConnection
import app.scroll.getFlowWrapper
import compose.modifiers.nestedScroll
import ru.telvoro.lorbevo.InsuranceUiActions
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenEvent
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenViewState

@Composable
fun JalveFenScreen(
    insuranceUiActions: InsuranceUiActions,
    viewModel: JalveFenViewModel,
) {
    val state = rememberLiveDataState(viewModel.state()).value
    // Nothing is drawn while the observed state is null.
    if (state == null) {
        return
    }

    // perform is passed as a method reference, so events from the content go straight to
    // viewModel.perform.
    JalveFenContent(
        state = state,
        action = insuranceUiActions,
        perform = viewModel::perform,
    )
}

@Composable
fun JalveFenContent(
    state: MbbJalveFenViewState,
    action: InsuranceUiActions,
    perform: (MbbJalveFenEvent) -> Unit,
) {
    // The same wrapper goes to both the scaffold modifier and the top bar. Its secondary value is
    // cast to TopBarNestedScrollConnection, and the cast throws if it holds any other type.
    val flowWrapper = getFlowWrapper()

    ScaffoldLayout(
        modifier = j2_2.s(b3_2.c)
            .nestedScroll(flowWrapper.secondary as TopBarNestedScrollConnection, null),
        topBarContent = {
            JalveFenTopBar(
                state = state,
                perform = perform,
                flowWrapper = flowWrapper
            )
        },
        content = {
            ScaffoldContentWithPadddingValues(
                state = state,
                action = action,
                perform = perform
            )
        }
    )
}
