/*
 * Renders the points screen body: a heading above a lazy list whose rows come from pointsItems,
 * which gets the whole state and the action callback to dispatch user actions.
 */
package app.eldalin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalViennaTypography
import text.ViennaText
import theme.ColorTokens as ViennaTheme
import ru.telvoro.eldalin.R
import ru.telvoro.eldalin.presentation.model.EldaLinState

@Composable
fun renderPointsSection(
    padding: PaddingValues,
    state: EldaLinState,
    perform: (FormAction) -> Unit,
) {
    // Caller padding comes before the background, so the padded margin stays outside the colored
    // area.
    Column(modifier = Modifier.padding(padding).background(color = ViennaTheme.backgroundColor).fillMaxWidth()) {
        ViennaText(
            text = stringResource(R.string.eldalin_points_title),
            style = LocalViennaTypography.current.h2,
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
        )
        // The list adds no horizontal inset, unlike the heading's 16 dp.
        LazyColumn(modifier = Modifier.padding(top = 16.dp)) {
            pointsItems(state = state, perform = perform)
        }
    }
}
