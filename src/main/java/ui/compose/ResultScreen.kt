/*
 * Renders the result screen from view-model state: ViewModelScreen reads the LiveData-backed state
 * and hands it to ResultStateScreen. That screen picks between a loading screen and ResultContent,
 * which lays out a header, a list of info cells and a footer button. A single event callback flows
 * down through every level, and both the back arrow and the footer button send ResultEvent.Close
 * to the view model.
 */
package ui.compose

import androidx.camera.core.e
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.async.work.ResultViewModel
import app.layout.createListItemStyle
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.components.ButtonSmall
import app.ui.components.ScreenHeaderSmall
import app.ui.icons.iconPainter
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.screen.ViennaScreen
import app.ui.state.rememberLiveDataState
import theme.ColorTokens
import ru.telvoro.garronia.presentation.model.result.ResultEvent
import ru.telvoro.garronia.presentation.model.result.ResultModel
import ru.telvoro.garronia.presentation.model.result.ResultState

@Composable
fun ResultContent(model: ResultModel, onEvent: (ResultEvent) -> Unit) {
    with(model) {
        ViennaScreen(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            topBar = {
                ScreenHeaderSmall(
                    onBackClick = { onEvent(ResultEvent.Close) },
                )
            },
            children = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // InfoCellsList adds its Spacer and cells straight into this Column, so the
                    // 24.dp spacing also applies after the Spacer: the first cell sits 24 + 24 =
                    // 48.dp below the top.
                    InfoCellsList(infoCells)
                }
            },
            footer = {
                ButtonSmall(
                    text = buttonTitle,
                    onClick = { onEvent(ResultEvent.Close) },
                )
            },
        )
    }
}

@Composable
fun InfoCellsList(
    infoCells: List<ResultModel.InfoCell>
) {
    // An empty list adds nothing, not even the leading Spacer.
    if (infoCells.isNotEmpty()) {
        Spacer(Modifier.height(24.dp))
        // Every cell uses the same accent colours and shows only its text, with no subtitle and
        // nothing on the right side.
        infoCells.forEach { infoCell ->
            ViennaSquircleCell(
                listItemStyle = createListItemStyle(),
                model = SquircleIconModel(
                    squircleSizeSmall = iconPainter(infoCell.squircleIcon),
                    squircleColors = DefaultViennaSquircleColors(
                        ColorTokens.accentBackground(),
                        ColorTokens.accentIconAlpha(),
                        ColorTokens.accentIcon(),
                        ColorTokens.accentBackgroundAlpha(),
                    ),
                    contentDescription = null,
                ),
                content = TitleFirstContent(
                    title = TextValue.Text(infoCell.text),
                    subtitle = null,
                ),
                rightSideContent = null,
            )
        }
    }
}

@Composable
fun ViewModelScreen(viewModel: ResultViewModel) {
    val state = viewModel.state().rememberLiveDataState().value
    // While the LiveData value is still null, nothing is composed.
    state?.let {
        // Keyed on the view model, so recompositions reuse the same lambda instance unless the
        // view model changes.
        val onEvent = remember(viewModel) {
            { event: ResultEvent -> viewModel.perform(event) }
        }
        ResultStateScreen(
            resultState = it,
            onEvent = onEvent,
        )
    }
}

@Composable
fun ResultStateScreen(resultState: ResultState, onEvent: (ResultEvent) -> Unit) {
    // The close lambda is remembered against onEvent, so e receives a stable instance across
    // recompositions.
    e(
        remember(onEvent) {
            { onEvent(ResultEvent.Close) }
        },
        false,
    )
    when (resultState) {
        is ResultState.Content -> {
            ResultContent(resultState.model, onEvent)
        }
        ResultState.Loading -> {
            // Loading passes the same onEvent on, so events raised there reach the view model too.
            ScreenWithEvents(onEvent)
        }
    }
}
