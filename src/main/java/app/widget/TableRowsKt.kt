/*
 * Renders a list of string pairs as stacked text rows. renderTable reads the first two items of
 * each inner list as the left and right strings and calls renderTableRow once per inner list.
 * renderTableRow draws a padded Row that leaves out empty sides and skips a row entirely when both
 * sides are empty.
 */
package app.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.v

@Composable
fun renderTable(
    values: List<List<String>>,
    modifier: Modifier,
) {
    // Missing items become empty strings and items past the second are ignored. For example, ["A"]
    // gives left "A" and right "", while an empty list gives two empty strings and no row. Every
    // row gets the same modifier.
    values.forEach {
        renderTableRow(it.getOrNull(0) ?: "", it.getOrNull(1) ?: "", modifier)
    }
}
@Composable
fun renderTableRow(
    left: String,
    right: String,
    modifier: Modifier,
){
    // Returning early avoids an empty row that would still take up 32dp of vertical padding.
    if (left.isEmpty() && right.isEmpty()) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(horizontal = 24.dp)
            .testTag("table_row_tag"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left text is laid out at its natural width, and only the right text is weighted.
        if (left.isNotEmpty()) {
            Text(
                text = left,
                modifier = Modifier.testTag("table_left_title_tag"),
                color = ColorTokens.textPrimary(),
                style = v(LocalViennaTypography.current, false),
            )
        }
        if (right.isNotEmpty()) {
            // The spacer appears only between two texts, so a lone right text starts right at the
            // row's start padding.
            if(left.isNotEmpty()) {
                Spacer(Modifier.width(16.dp))
            }
            // weight(1f) gives the right text all width left after the left text and spacer.
            Text(
                text = right,
                modifier = Modifier
                    .weight(1f)
                    .testTag("table_right_title_tag"),
                color = ColorTokens.textPrimary(),
                style = v(LocalViennaTypography.current, false),
            )
        }
    }
}
