/*
 * Combines the shared banner container, close-button and title/subtitle styles with small-banner
 * specifics. These are a minimum height, an illustration width, a title line limit and a margin.
 */
package ru.telvoro.alrazo.compose.widget.banners.v2

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.bannerscommon.ViennaBannersTitleSubtitleStyle
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersClosableStyle
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersContainerStyle

@Stable
interface ViennaBannerSStyle: ViennaBannersContainerStyle, ViennaBannersClosableStyle, ViennaBannersTitleSubtitleStyle {
    val minHeight: Dp
    val illustrationWidth: Dp
    val titleMaxLines: Int
    /**
     * Kept separate from the padding property inherited from the container style.
     */
    val margin: PaddingValues
}
