/*
 * Renders one side of an animated switch in a product cell: when state is true it shows the
 * edit-mode icon, otherwise the full EditModeAnimation. The shared widthState links the two
 * branches. EditModeAnimation writes a pixel value into it through onHeightChanged, and the Box
 * turns that value into a minimum height in dp, so the icon branch keeps the space the animation
 * reported.
 */
package app.compose.ui3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import modifiers.thenIf
import productcell.model.ProductCellModel
import kotlin.Unit

internal class ProductAnimatedContent(
    private val widthState: MutableIntState,
    private val spacing: Int?,
    private val spacingColor: Long,
    private val product: ProductCellModel,
    private val isHighlighted: Boolean,
    private val onChange: (ProductCellModel) -> Unit,
    private val content: @Composable (Modifier) -> Unit,
    private val showIndicator: Boolean,
    private val onBack : () -> Unit,
) {

    /**
     * Called with the AnimatedContentScope and the target state; only state decides which of the
     * two branches is emitted.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: Boolean) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                // Keeps at least the stored height once it is known
                .thenIf(
                    widthState.intValue > 0,
                    Modifier.heightIn(min = with(LocalDensity.current) { widthState.intValue.toDp() })
                ),
            contentAlignment = Alignment.TopEnd
        ) {
            if (state) {
                EditModeIcon(spacing, spacingColor)
            } else {
                // Passes false as the sixth argument, while the invisible measuring copy in
                // ProductBoxContent passes true. The remembered lambda keeps one callback instance
                // across recompositions.
                EditModeAnimation(
                    product,
                    isHighlighted,
                    onChange,
                    content,
                    showIndicator,
                    false,
                    onBack,
                    onHeightChanged = remember { { widthState.intValue = it } },
                )
            }
        }
    }
}
