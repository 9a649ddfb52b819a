/*
 * Connects the view model to the screen. Root collects the state and draws Content only after a
 * non-null state arrives. Content wraps the body in a scaffold whose top bar follows nested
 * scrolling. It shares one remembered snackbar state between the body and the snackbar host, and
 * sends user actions, back presses included, to the view model as events.
 */
package app.talbenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import back.BackHandler
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import scaffold.AppScaffold
import scroll.nestedScroll
import semantics.testTag
import snackbar.AppSnackbar
import snackbar.AppSnackbarHost
import snackbar.AppSnackbarState
import stateflow.collectAsState
import topbar.rememberTopBarScrollBehavior
import app.dispute.mapping.TalbeNiaViewModel

@Composable
fun Root(viewModel: TalbeNiaViewModel) {
    // While the collected state is null, nothing is drawn.
    collectAsState(viewModel.state()).value?.let { state ->
        Content(
            state = state,
            onEvent = viewModel::perform
        )
    }
}

@Composable
fun Content(state: TalbeNiaState, modifier: Modifier = Modifier, onEvent: (TalbeNiaEvent) -> Unit) {
    // remember keeps a single snackbar state across recompositions, so snackbars shown by
    // ComponentsContent reach the host in Dialog.
    val snackbarHostState = remember { AppSnackbarState() }
    val scrollBehavior = rememberTopBarScrollBehavior()

    // The nested scroll connection passes scrolling in the body to the top bar's scroll behaviour.
    AppScaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection, null)
            .testTag("dispute_transaction_screen_root"),
        topBar = { TopBar(state, scrollBehavior, onEvent) }
    ) {
        ComponentsContent(state, snackbarHostState, onEvent)
    }
    // The snackbar host is placed after the scaffold, outside its content slot, and draws only
    // each snackbar's message.
    Dialog(snackbarHostState)

    // A back press is sent to the view model as TalbeNiaEvent.Back rather than handled
    // here.
    BackHandler(null) {
        onEvent(TalbeNiaEvent.Back)
    }
}

@Composable
fun Dialog(
    snackbarHostState: AppSnackbarState
) {
    AppSnackbarHost(
        hostState = snackbarHostState
    ) { snackbarData ->
        AppSnackbar(
            message = snackbarData.visuals.message
        )
    }
}
