/*
 * Shows the lounge visit history widget. A title cell comes first, then a body chosen by
 * HistoryState: a refresher while loading, an error with retry, or the visit list. After that
 * comes an optional find-operation button and bottom spacing above the navigation bar. visitList
 * shows an empty-state item when there are no visits, otherwise one VisitByStatus entry per visit,
 * in list order. Every click is passed to a callback supplied by the caller.
 */
package lounges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.vienna.TorleViaModel
import app.ui.layout.TextValue as CellText
import celltitle.CellTitleButton
import ui.cell.TitleAndSubtitleContent
import celltitle.ViennaCellTitleSize
import celltitle.defaultCellTitleStyle
import loungestrings.StringResources
import premiumui.ErrorRetryContent
import ru.telvoro.telbetec.domain.entity.LoungeEntity
import ru.telvoro.telbetec.presentation.model.LoungesState.HistoryState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import brideren.StatusItemSquircle
import statusitemstyle.statusItemColors
import theme.TelbeTecTheme
import torlevia.TorleVia
import theme.ColorTokens
import app.resources8.ViennaIconIds

@Composable
fun visitList(visits: List<LoungeEntity.HistoryEntity.VisitEntity>) {
    // An empty list shows a status item with a list icon and the empty-history text, padded 40dp
    // vertically, in place of the column.
    if (visits.isEmpty()) {
        StatusItemSquircle(
            primary = IconSquircle(
                painterResource(ViennaIconIds.vienna_icon_list),
                DefaultViennaSquircleColors(
                    ColorTokens.paletteE,
                    ColorTokens.iconPrimary,
                    ColorTokens.squircleBorder,
                    ColorTokens.iconSecondary
                )
            ),
            title = stringResource(StringResources.telbetec_history_widget_empty),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 40.dp),
            colors = statusItemColors(titleColor = ColorTokens.dynamicColorLowerI)
        )
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every visit is composed at once inside a plain Column, spaced 8dp apart, with no
            // lazy loading. A list of 20 visits composes all 20 entries.
            visits.forEach { visit ->
                VisitByStatus(
                    visit
                )
            }
        }
    }
}

@Composable
fun historyWidget(
    state: HistoryState,
    retryClick: () -> Unit,
    allHistoryClick: () -> Unit,
    findOperationClick: () -> Unit
) {
    CellTitle(
        title = TitleAndSubtitleContent(
            CellText(stringResource(StringResources.telbetec_history_widget_title))
        ),
        rightContentView = if (state is HistoryState.Content && state.operations.isNotEmpty()) {
            CellTitleButton(
                TorleViaModel(
                    title = stringResource(StringResources.telbetec_history_widget_all_button),
                    clickCallback = allHistoryClick,
                    isLoading = false
                )
            )
        } else null,
        contentSize = ViennaCellTitleSize(
            contentPadding = PaddingValues(
                top = 20.dp,
                bottom = 20.dp,
                start = 24.dp,
                end = 24.dp
            )
        ),
        style = defaultCellTitleStyle(
            titleColor = ColorTokens.paletteF0,
            titleTextStyle = TelbeTecTheme.text.title
        ),
        modifier = Modifier
            .testTag("lounges_visits_history_cell_title_tag")
    )

    // Loading and Error are matched by equality as single values, and Content by type, because it
    // carries the operations list.
    when (state) {
        HistoryState.Loading -> {
            Refresher()
        }

        HistoryState.Error -> {
            ErrorRetryContent(
                title = stringResource(StringResources.telbetec_pass_history_error_title),
                buttonTitle = stringResource(StringResources.telbetec_pass_history_error_button),
                retryCallback = retryClick,
                modifier = Modifier.padding(vertical = 40.dp)
            )
        }

        is HistoryState.Content -> {
            visitList(state.operations)
        }
    }
    // This flag is separate from the operations list, so the find-operation button can appear
    // together with the visit list or with the empty-state item. It never appears while loading or
    // on error.
    if (state is HistoryState.Content && state.showFindOperationButton)
        TorleVia(
            title = stringResource(StringResources.telbetec_history_widget_no_operation_button),
            onClick = findOperationClick,
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                .fillMaxWidth()
                .testTag("lounges_find_operation_button_tag")
        )
    // The spacer is always added. Its total height is the navigation bar inset plus 16dp, because
    // the inset padding is applied outside the fixed height.
    Spacer(modifier = Modifier.navigationBarsPadding().height(16.dp))
}
