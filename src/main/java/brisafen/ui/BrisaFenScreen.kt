/*
 * Connects BrisaFenViewModel to its UI. The screen collects the state stream and, once a state
 * exists, passes it to the content, which picks the Default or Edit body inside a scaffold with a
 * top bar. Events from the top bar and both bodies go back through one onAction callback into
 * viewModel.perform.
 */
package brisafen.ui

import androidx.compose.runtime.Composable

import flows.collectState
import app.compose7.ScaffoldLayout

import cytelix.amountchange.BrisaFenViewModel
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenState

@Composable
fun BrisaFenScreen(
    viewModel: BrisaFenViewModel
) {
    val state = collectState(viewModel.state()).value

    // The state is nullable, so nothing is drawn until the first state arrives.
    state?.let { s ->
        BrisaFenContent(
            state = s,
            onAction = viewModel::perform
        )
    }
}

@Composable
fun BrisaFenContent(
    state: BrisaFenState,
    onAction: (BrisaFenEvent) -> Unit,
) {
    ScaffoldLayout(
        topBar = {
            BrisaFenTopAppBar(
                onAction = onAction,
            )
        },
        content = { paddingValues ->
            when (state) {
                is BrisaFenState.Default -> BrisaFenDefaultContent(
                    state = state,
                    onAction = onAction,
                )

                is BrisaFenState.Edit -> BrisaFenEditContent(
                    state = state,
                    onAction = onAction,
                )
            }
        },
    )
}
