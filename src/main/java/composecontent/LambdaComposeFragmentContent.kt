package composecontent

import android.os.Bundle
import androidx.compose.runtime.Composable
import ru.telvoro.core.view.ComposeFragmentContent

/**
 * Fragment content given as lambdas: content renders the screen from the saved state, useDarkTheme
 * tells whether it is drawn in the dark theme.
 */
class LambdaComposeFragmentContent(
    private val useDarkTheme: @Composable () -> Boolean,
    private val content: @Composable (Bundle?) -> Unit,
) : ComposeFragmentContent {

    @Composable
    override fun render(savedInstanceState: Bundle?) {
        content(savedInstanceState)
    }

    @Composable
    override fun isDarkTheme(): Boolean = useDarkTheme()
}
