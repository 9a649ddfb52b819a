/*
 * Wraps the foundation Column so each column gets a background. The caller's modifier has b3_2.c
 * appended, is painted with backgroundColor in a RectangleShape, and then passes through j2_2.t
 * and j2_2.j. Arrangement, alignment and content are forwarded unchanged.
 */
package ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.ColorTokens
import app.compose6.BackgroundModifiers
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/**
 * backgroundColor defaults to ColorTokens.backgroundColor(), read at each call where the caller
 * omits it.
 */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    backgroundColor: Color = ColorTokens.backgroundColor(),
    content: @Composable ColumnScope.() -> Unit
) {
    // The background is added after b3_2.c, and both j2_2 calls wrap the result.
    Column(
        modifier = j2_2.j(
            j2_2.t(
                BackgroundModifiers.background(modifier.then(b3_2.c), backgroundColor, RectangleShape)
            )
        ),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}
