/*
 * Renders the statement reasons sheet. ReasonsScreen collects the view model's state and, only
 * while it is StatementReasons, shows ReasonsSheet, which lays out a caption and one clickable
 * cell per reason inside a ScreenCard. Each tap sends the tapped reason through onSelectCause to
 * viewModel.handleEvent, and an empty reason list leaves the card empty.
 */
package certificatecreate.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.certificate6.StatementCreateViewModel
import app.ui.card.ScreenCard
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.text.text
import app.ui.theme.LocalViennaTypography
import ru.telvoro.certificatecreatev2.R
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import garrovo.ViennaSimpleCell

@Composable
private fun ReasonList(modifier: Modifier, list: List<StatementReason>, function: (StatementReason) -> Unit) {
    Column(
        modifier = modifier
    ) {
        // Each cell's title and subtitle come from string resource ids, and its click lambda
        // captures that cell's own reason.
        list.forEach {
            ViennaSimpleCell(left = TitleFirstContent(
                title = TextValue(stringResource(it.titleId)),
                subtitle = TextValue(stringResource(it.subtitleId))
            ), right = null, modifier = Modifier.clickable { function(it) }.graphicsLayer(clip = false))
        }
    }
}

@Composable
private fun ColumnScope.ReasonsContent(list: List<StatementReason>, function: (StatementReason) -> Unit) {
    // With no reasons, neither the caption nor the list is emitted.
    if (list.isNotEmpty()) {
        stringResource(id = R.string.certificatecreatev2_statement_reasons_screen_title).text(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            textStyle = LocalViennaTypography.current.caption
        )
        ReasonList(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            list = list,
            function = function
        )
    }
}

@Composable
internal fun ReasonsScreen(viewModel: StatementCreateViewModel) {
    // collectAsState recomposes on each new state, and any state other than StatementReasons
    // renders nothing here.
    viewModel.state().collectAsState().value.let { state ->
        if (state is StatementCreateState.StatementReasons) {
            // handleEvent receives the selected StatementReason itself as the event.
            ReasonsSheet(state) { viewModel.handleEvent(it) }
        }
    }
}

@Composable
internal fun ReasonsSheet(state: StatementCreateState.StatementReasons, onSelectCause: (StatementReason) -> Unit) {
    ScreenCard {
        ReasonsContent(
            state.reasons,
            onSelectCause
        )
    }
}
