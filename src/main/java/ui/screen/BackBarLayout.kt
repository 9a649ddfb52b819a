/*
 * Builds the full-screen error layout for the card order flow, which showContent shows when the
 * current screen is in the Error state.
 */
package ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chat.screen.ScreenTemplate
import app.resources8.ViennaIconIds
import ru.telvoro.cardorder.presentation.model.CardOrderEvent

/**
 * Error screen with a back button
 */
@Composable
fun showBackBar(onEvent: (CardOrderEvent) -> Unit) {
    Box(
        modifier = j2_2.t(Modifier).fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The top-left back icon sends BackClicked, and the error content receives the same
        // onEvent, so both feed one handler.
        ScreenTemplate(
            modifier = Modifier.fillMaxSize(),
            icon = ViennaIconIds.vienna_icon_back,
            onClick = {
                onEvent(CardOrderEvent.BackClicked)
            },
            content = { CardOrderErrorContent(onEvent) }
        )
    }
}
