/*
 * Shows the levels screen inside a container card and switches between a spinner, the content, and
 * an error block with a retry action. The choice depends on the view state, which starts as
 * Loading until the view model emits. Retry calls the view model's loadLevels, which should lead
 * to a new state being observed. The content shows a title and a subtitle, then each description
 * entry as a cell followed by its body text.
 */
package valvinex.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cell.CellBaseDefaults
import cell.CellLayoutDefaults
import ui.text.MaxLinesText
import app.passport.ui.ContainerCard
import livestate.observeAsMutableState
import premiumcommon.R as PremiumR
import premiumui.ErrorStatus
import progress.ProgressBar
import progressstyle.ProgressColor
import progressstyle.ProgressSizes
import ru.telvoro.fenvero.domain.entity.ValviNexLevelsEntity
import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellBase
import systembar.ui.NavigationBarScrimEffect
import text.Text
import theme.ColorTokens
import theme.LocalViennaTypography
import app.valvinex.ValviNexLevelsViewModel

@Composable
private fun ValviNexLevelsContent(
    viewState: ValviNexLevelsEntity,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 24.dp)
            .testTag("medical_care_options_content_tag")
    ) {
        Text(
            text = viewState.title,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            color = ColorTokens.paletteF0,
            style = LocalViennaTypography.current.title,
        )
        Text(
            text = viewState.subtitle,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            color = ColorTokens.paletteF0,
            style = LocalViennaTypography.current.body,
        )
        // Every entry gives a cell plus an always-visible body, with no expand or collapse. With
        // an empty description list only the title and subtitle appear.
        viewState.description.forEach { list ->
            CellBase(
                title = CellBaseDefaults.Title(
                    title = MaxLinesText(list.title),
                    subtitle = MaxLinesText(list.subtitle)
                ),
                layout = CellLayoutDefaults.layout(
                    contentPadding = PaddingValues(
                        vertical = 12.dp, horizontal = 24.dp
                    ),
                ),
                colors = CellBaseDefaults.colors(
                    titleColor = ColorTokens.paletteF0,
                    subtitleColor = ColorTokens.paletteI0,
                ),
            )
            Text(
                text = list.body,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                color = ColorTokens.paletteF0,
                style = LocalViennaTypography.current.body,
            )
        }
    }
}

@Composable
private fun ValviNexLevelsStateContent(
    viewState: ValviNexLevelsViewState,
    actionDispatcher: () -> Unit,
) {
    // The when covers Loading, Content and Error, so each state has exactly one layout.
    when (viewState) {
        ValviNexLevelsViewState.Loading -> ValviNexLevelsLoadingContent()
        is ValviNexLevelsViewState.Content -> ValviNexLevelsContent(
            viewState = viewState.entity,
        )

        ValviNexLevelsViewState.Error -> ValviNexLevelsErrorContent(
            onTryAgainClick = actionDispatcher,
        )
    }
}

@Composable
fun ValviNexLevelsScreen(viewModel: ValviNexLevelsViewModel) {
    // Starting from Loading means the first frame shows the spinner instead of nothing while no
    // value has been emitted yet.
    val viewState =
        viewModel.state().observeAsMutableState(initialState = ValviNexLevelsViewState.Loading)
    NavigationBarScrimEffect(enabled = false)
    ContainerCard(
        backColor = ColorTokens.paletteB,
        foreColor = ColorTokens.paletteF,
    ) {
        // loadLevels is passed as the dispatcher, but only the error layout uses it, as its retry
        // action.
        ValviNexLevelsStateContent(
            viewState = viewState.value,
            actionDispatcher = viewModel::loadLevels
        )
    }
}

@Composable
private fun ValviNexLevelsErrorContent(
    onTryAgainClick: () -> Unit,
) {
    // The 405dp height matches the loading box, so the card keeps the same size when switching
    // between error and loading on retry.
    ErrorStatus(
        modifier = Modifier
            .height(405.dp)
            .testTag("medical_care_options_error_tag"),
        title = stringResource(PremiumR.string.premiumcommon_load_fail),
        description = stringResource(PremiumR.string.premiumcommon_retry_again),
        onClick = onTryAgainClick,
    )
}

@Composable
private fun ValviNexLevelsLoadingContent() {
    // Fixed at 405dp to match the error block, with the spinner centred in it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(405.dp),
    ) {
        ProgressBar(
            size = ProgressSizes.regular,
            modifier = Modifier.align(Alignment.Center),
            colors = ProgressColor(ColorTokens.paletteF0),
        )
    }
}
