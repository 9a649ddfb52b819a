package app.compose7

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Screen frame of the app: [topBar] above, [bottomBar] below, [snackBarHost] over the content,
 * and [content] in between, given the padding that keeps it clear of the bars.
 * [backgroundColor] and [containerColor] both name the screen's background; the first one set wins.
 */
@Composable
fun ScaffoldLayout(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackBarHost: @Composable () -> Unit = {},
    backgroundColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit
) {
    val background = when {
        backgroundColor != Color.Unspecified -> backgroundColor
        containerColor != Color.Unspecified -> containerColor
        else -> MaterialTheme.colorScheme.background
    }
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackBarHost,
        containerColor = background,
        content = content
    )
}

/** The same frame under the names some screens call it by. */
object ScaffoldLayout {
    @Composable
    fun Scaffold(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit = {},
        bottomBar: @Composable () -> Unit = {},
        snackBarHost: @Composable () -> Unit = {},
        backgroundColor: Color = Color.Unspecified,
        content: @Composable (PaddingValues) -> Unit
    ) = ScaffoldLayout(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackBarHost = snackBarHost,
        backgroundColor = backgroundColor,
        content = content
    )
}
