/*
 * Shows the screen content inside a padded column, fading it in while the view model's isUpdating
 * flow emits true and fading it out when it emits false.
 */
package app.ui.carddetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.ccdetails.presentation.ui.card.compose.CardDetailsScreenContent

@Composable
fun CardDetailsContent(
    viewModel: CardDetailsViewModel,
    screenContent: CardDetailsScreenContent,
) {
    // Starts as false, so nothing is drawn until the flow first emits true.
    val updating = viewModel.isUpdating.collectAsState(false).value
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        AnimatedVisibility(
            visible = updating,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            screenContent.Content()
        }
    }
}
