/*
 * Shows a card with a title and a done button, fed by the view model's observed state. The host
 * passes each new state's title and the view model's perform function to the content composable.
 */
package transfer.amount.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.compose.screens4.ScreenContentLambda
import app.milarel.rememberLiveDataState
import app.passport.ui.ContainerCard
import app.ui.compose.ComposeScreenContent
import theme.ColorTokens
import ru.telvoro.solmelin.presentation.model.amount.LantaLiaDoneClickEvent
import lantalia.LantaLiaViewModel

@Composable
fun LantaLiaContent(
    title: String?,
    onEvent: (LantaLiaDoneClickEvent) -> Unit
) {
    ContainerCard(
        colors = ColorTokens.getDynamicColorLowerA(),
        content = {
            ScreenContentLambda(text = title)
        },
        bottomContent = {
            ComposeScreenContent(onDoneClick = onEvent, isLoading = false)
        }
    )
}
@Composable
fun LantaLiaHost(
    viewModel: LantaLiaViewModel
) {
    // No initial value is given, so the state can be null before the first emission; the title is
    // then null too.
    val state by viewModel
        .state()
        .rememberLiveDataState()

    LantaLiaContent(
        title = state?.title,
        onEvent = viewModel::perform
    )
}
