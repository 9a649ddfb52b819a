/*
 * Renders the clipboard widget on the screen-content receiver, handing it the callback that
 * receives the chosen phone string.
 */
package report.number.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.tordefen.presentation.ui.compose.reportnumber.ReportNumberScreenContent

@Composable
internal fun ReportNumberScreenContent.ClipboardWidgetIfExists(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    ClipboardWidget(onClick)
}
