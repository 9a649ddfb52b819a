/*
 * Shows a card with a wrapping row of two format chips, PDF and XLS, and highlights the one whose
 * lowercase key equals fileFormat. The composable keeps no state of its own. Tapping a chip only
 * calls onEvent, and the highlight moves only when the caller recomposes it with a different
 * fileFormat.
 */
package app.sheets2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

@Composable
fun ExportButtons(
    fileFormat: String,
    onEvent: () -> Unit,
) {
    ContainerCard(
        body = {
            FlowRow(
                modifier = Modifier.padding(
                    start = 16.dp,
                    bottom = 24.dp,
                    end = 16.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // Each pair holds the visible label first and, second, the key that is compared
                // against fileFormat.
                listOf(Pair("PDF", "pdf"), Pair("XLS", "xls")).forEach {
                    // The comparison is exact and case-sensitive: fileFormat "xls" highlights XLS,
                    // while "XLS" or "doc" highlights neither chip.
                    val isSelected = fileFormat == it.second
                    // The selected chip switches both its text and its background to the inverted
                    // tokens, so the two halves of the contrast pair change together.
                    val colorOfText = if (isSelected) {
                        ColorTokens.textAndIconsInvertedPrimary
                    } else {
                        ColorTokens.textAndIconsPrimary
                    }
                    Box(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(corner = CornerSize(size = 5.dp)))
                            .background(
                                color = if (isSelected) {
                                    ColorTokens.surfaceInverted
                                } else {
                                    ColorTokens.iconsLevel2
                                },
                            )
                            .selectable(selected = isSelected) {
                                onEvent()
                            },
                    ) {
                        Text(
                            text = it.first,
                            Modifier.padding(
                                horizontal = 16.dp,
                                vertical = 12.dp
                            ),
                            style = LocalViennaTypography.current.bodyCompact,
                            color = colorOfText,
                        )
                    }
                }
            }
        },
    )
}
