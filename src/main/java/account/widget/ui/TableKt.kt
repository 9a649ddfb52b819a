/*
 * Renders a two-column table in which each row has a left-aligned title taking a 0.6 weight and a
 * right-aligned description taking a 0.4 weight, both in the primary text colour. Table draws one
 * header-styled row from the first two headers, then one plain row per inner list, using its first
 * two entries. Missing entries become empty strings, and LabeledRow leaves out empty cells and
 * wholly empty rows.
 */
package account.widget.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import app.ui.text.TextStyles
import app.ui.theme2.LocalViennaTypography

@Composable
fun LabeledRow(
    title: String,
    description: String,
    header: Boolean = false,
) {
    // Returning before the Row means an all-empty row adds no 20dp vertical padding gap to the
    // table.
    if (title.isEmpty() && description.isEmpty()) {
        return
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When only one cell is present, its weight is the only one in the Row, so it fills the
        // whole width instead of 60% or 40%.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.weight(0.6f),
                color = ColorTokens.textPrimary,
                textAlign = TextAlign.Start,
                style = TextStyles.labelStyle(LocalViennaTypography.current, header),
            )
        }
        if (description.isNotEmpty()) {
            Text(
                text = description,
                modifier = Modifier.weight(0.4f),
                color = ColorTokens.textPrimary,
                textAlign = TextAlign.End,
                style = TextStyles.labelStyle(LocalViennaTypography.current, header),
            )
        }
    }
}

@Composable
fun Table(
    headers: List<String>,
    values: List<List<String>>,
) {
    // Entries after index 1 are ignored, so headers ["Date", "Sum", "Note"] show only "Date" and
    // "Sum"; an empty headers list draws no header row at all.
    LabeledRow(
        title = headers.getOrNull(0).orEmpty(),
        description = headers.getOrNull(1).orEmpty(),
        header = true,
    )
    // An empty inner list yields two empty strings, so that row is skipped.
    values.forEach {
        LabeledRow(
            title = it.getOrNull(0).orEmpty(),
            description = it.getOrNull(1).orEmpty(),
        )
    }
}
