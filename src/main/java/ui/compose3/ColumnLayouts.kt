package ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose6.q_2
import j3.y_2
import theme.ColorTokens

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    backgroundColor: Long = ColorTokens.backgroundColor(),
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier is chained first, before b3_2.c and the backgroundColor layer. When
    // backgroundColor is omitted, ColorTokens.backgroundColor() is read at the call site.
    Column(
        modifier = j2_2.j(
            j2_2.t(
                q_2.e(modifier.then(b3_2.c), backgroundColor, y_2.b_3)
            )
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}
