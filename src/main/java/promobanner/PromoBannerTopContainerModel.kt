/*
 * Holds the top-area illustrations, close button visibility and an optional close handler.
 */
package promobanner

import androidx.compose.ui.graphics.painter.Painter

data class PromoBannerTopContainerModel(
    val backgroundIllustration: Painter,
    val foregroundIllustration: Painter,
    val isCloseButtonVisible: Boolean,
    val onCloseButtonClick: (() -> Unit)?,
)
