/*
 * Provides a Column whose default horizontal alignment is centered and whose default background
 * comes from the theme's color tokens, painted behind the content.
 */
package app.ui.layout2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.ColorTokens

/**
 * The caller's modifier is chained with b3_2.c before the background, then wrapped by j2_2.t and
 * j2_2.j, while arrangement, alignment and content pass through unchanged.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    backgroundColor: Color = ColorTokens.dynamicColorLowerG(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Delegates to the foundation Column, not to this overload
    androidx.compose.foundation.layout.Column(
        j2_2.j(
            j2_2.t(
                modifier
                    .then(b3_2.c)
                    .background(backgroundColor)
            )
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}
