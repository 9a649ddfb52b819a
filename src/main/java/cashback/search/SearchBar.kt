/*
 * Draws a full-width search row: a view-based input field, then a cancel label that calls onQuit
 * when tapped. The field is created by WidgetEventHandler with the query and change callback.
 * SearchStateUpdater is its update step, which Compose runs after creation and on each
 * recomposition.
 */
package cashback.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.zallelix.R
import app.coroutines9.SearchStateUpdater
import androidx.compose.ui.viewinterop.AndroidView
import app.operators.ui.WidgetEventHandler
import app.ui.theme2.LocalViennaTypography

@Composable
internal fun SearchBar(currentQuery: String, onQueryChanged: (String) -> Unit, onQuit: () -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the input all the width left after the cancel label and the 8.dp gap.
        Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = remember(currentQuery, onQueryChanged) {
                    WidgetEventHandler(
                        currentQuery,
                        onQueryChanged,
                        7
                    )
                },
                update = remember(currentQuery) {
                    SearchStateUpdater(
                        currentQuery,
                        3
                    )
                }
            )
        }
        val name = stringResource(R.string.zallelix_search_cancel_button_text)
        val b1Regular = LocalViennaTypography.current.b1Regular
        Text(
            modifier = Modifier.clickable(onClick = onQuit).align(Alignment.CenterVertically),
            text = name,
            style = b1Regular
        )

        // Keyed on Unit, so it is set up once; on dispose it hides the keyboard, captured above
        // and possibly null, so the keyboard does not stay open after the bar leaves composition.
        DisposableEffect(Unit) {
            onDispose {
                keyboardController?.hide()
            }
        }
    }
}
