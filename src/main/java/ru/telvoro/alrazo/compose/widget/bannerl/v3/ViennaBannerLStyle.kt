/*
 * Combines the shared banner container, close-button and title/subtitle styles with large-banner
 * specifics. These are a fixed height, action spacing, a mini button style, a subtitle line limit
 * and left-side padding.
 */
package ru.telvoro.alrazo.compose.widget.bannerl.v3

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.bannerscommon.ViennaBannersTitleSubtitleStyle
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersClosableStyle
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersContainerStyle
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle

@Stable
interface ViennaBannerLStyle: ViennaBannersContainerStyle, ViennaBannersClosableStyle, ViennaBannersTitleSubtitleStyle {
    val height: Dp
    val actionSpacing: Dp
    val miniButtonStyle: ViennaMiniButtonStyle
    /**
     * The inherited getMaxLinesFor(id) also returns line limits, and this property is a separate
     * fixed value for the subtitle.
     */
    val subtitleMaxLines: Int
    val leftSidePadding: PaddingValues
}
