/*
 * Wraps the profit hint content in a bottom-sheet-shaped surface with the primary background. The
 * model is passed on unchanged, and onCloseClick is forwarded under the name onBack.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import ru.telvoro.fennolia.presentation.model.ProfitHintModel
import shapes.ViennaShapes
import theme.ViennaColors

@Composable
fun ProfitHint(
    model: ProfitHintModel,
    onCloseClick: () -> Unit,
) {
    // As with the coupon sheet, nested-scroll interop forwards scrolling to an enclosing
    // View-based parent, and navigationBarsPadding keeps the content above the system navigation
    // bar.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .navigationBarsPadding(),
        shape = ViennaShapes.bottomSheet,
        color = ViennaColors.backgroundPrimary,
    ) {
        ProfitHintContent(
            model = model,
            onBack = onCloseClick,
        )
    }
}
