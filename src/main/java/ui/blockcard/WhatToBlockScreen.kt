/*
 * Shows a screen driven by WhatToBlockViewModel. It draws nothing until the view model's LiveData
 * first emits, then switches on the state. A Loading state shows no content and only sends a Load
 * event through the listener's dispose callback. A Content state is laid out in a scaffold with a
 * top bar and a body. All user actions go back as WhatToBlockEvent values through the view model's
 * perform.
 */
package ui.blockcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.cardblock.blockdialog.WhatToBlockViewModel
import app.compose7.ScaffoldLayout
import app.ui.helpers.LifecycleEventListener
import theme.ColorTokens
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockEvent
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockState

@Composable
fun WhatToBlockScreen(
    viewModel: WhatToBlockViewModel
) {
    // No initial value is given, so uiState is null until the first emission and the let call
    // skips composition until then.
    val uiState by viewModel.state().observeAsState()
    uiState?.let { WhatToBlock(it, viewModel::perform) }
}

@Composable
fun WhatToBlock(
    state: WhatToBlockState,
    onEvent: (WhatToBlockEvent) -> Unit
) {
    when (state) {
        is WhatToBlockState.Content -> WhatToBlockContent(state, onEvent)
        // Load is sent only from onDispose, not when Loading first enters composition.
        WhatToBlockState.Loading -> LifecycleEventListener(
            onDispose = { onEvent(WhatToBlockEvent.Load) }
        )
    }
}

@Composable
fun WhatToBlockContent(
    screenState: WhatToBlockState.Content,
    onEvent: (WhatToBlockEvent) -> Unit
) {
    // The top bar and the body share the same onEvent, so both route their events through perform.
    ScaffoldLayout(
        modifier = j2_2.k(Modifier.fillMaxSize())
            .background(ColorTokens.background, RectangleShape),
        topBar = {
            WhatToBlockTopBar(onEvent = onEvent)
        },
        content = {
            WhatToBlockContentBody(
                screenState = screenState,
                onEvent = onEvent,
            )
        })
}
