/*
 * Assembles the sign screen: a top bar driven by remembered state, the sign button as the bottom
 * bar, and scrollable content between them. System back is routed into the same onEvent stream as
 * OnBackClick.
 */
package app.ui.screens3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.lanroria.presentation.viewmodel.sign.DefaultSignState
import app.ui.binding7.rememberTopBarState

@Composable
fun StateScreen(state: DefaultSignState, onEvent: (DefaultSignEvent) -> Unit) {
    // The same scroll state drives the verticalScroll modifier and is also handed to
    // SignContentScreen, so both work from one scroll position.
    val scrollState = rememberScrollState()
    val topBarState = rememberTopBarState()
    BackHandler { onEvent(DefaultSignEvent.OnBackClick) }

    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        topBar = {
            SignTopBar(topBarState, onEvent)
        },
        bottomBar = {
            SignButtonContent(state, onEvent)
        }
    ) { innerPadding ->
        SignContentScreen(
            onEvent,
            state,
            scrollState,
            Modifier
                .verticalScroll(scrollState)
                .padding(innerPadding)
        )
    }
}
