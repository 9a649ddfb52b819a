/*
 * Composable that runs hint.onContent() inside a ContainerCard, so the caller's content is drawn
 * within the card.
 */
package calvevan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.passport.ui.ContainerCard
import ru.telvoro.lantato.presentation.model.CalveVanInitialParams

@Composable
fun showCalveVan(
    hint: CalveVanInitialParams,
    modifier: Modifier = Modifier
) {
    ContainerCard {
        hint.onContent()
    }
}
