package finpicker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ColorTokens

/**
 * Full-width column filled with the lower background token, with its top corners rounded by 20 dp
 * and children aligned to the start edge. Callers choose the vertical arrangement, default top.
 * Their modifier comes before width and background, so padding they pass sits outside the coloured
 * shape.
 */
@Composable
internal fun ArrangedColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = ColorTokens.dynamicColorLowerA,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}
