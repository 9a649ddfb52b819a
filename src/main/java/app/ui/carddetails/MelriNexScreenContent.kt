/*
 * Adapts MelriNexActions to the CardDetailsScreenContent interface by handing RenderScreen's
 * modifier straight to actions.Content.
 */
package app.ui.carddetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.telvoro.ccdetails.di.MelriNexActions
import ru.telvoro.ccdetails.presentation.ui.card.compose.CardDetailsScreenContent

class MelriNexScreenContent(
    val actions: MelriNexActions,
) : CardDetailsScreenContent {

    @Composable
    override fun RenderScreen(modifier: Modifier) {
        actions.Content(modifier)
    }
}
