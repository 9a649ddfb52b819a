/*
 * Lays out one detail row: an optional name label on the left and caller-supplied content on the
 * right. Both sit in a horizontally padded, full-width row and are vertically centred.
 */
package app.otp.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

@Composable
internal fun LabeledRow(
    name: String?,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is composed only for a non-null name. The content's weight below depends on
        // the same check.
        name?.let {
            Text(
                text = name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(0.4f)
                    .testTag("param_name_tag"),
                color = ColorTokens.dynamicColorUpperN0(),
                style = LocalViennaTypography.current.b2Regular
            )
        }
        // With a name, the label and content split the space left after the 24dp side padding 0.4
        // to 0.6. For example, 300dp splits into 120dp and 180dp, and the label's 8dp end padding
        // sits inside its 120dp. Without a name, the content takes all 300dp.
        val modifier = if (name == null) {
            Modifier.weight(1f)
        } else {
            Modifier.weight(0.6f)
        }
        // Wraps the content in its own start-aligned, vertically centred row, so the weight
        // governs all of its children together.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
