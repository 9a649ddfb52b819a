/*
 * Holds immutable display data for a two-by-two grid where each corner has a fixed tile type. Big
 * tiles, with an image, sit at top start and bottom end; small tiles, with an icon, sit at top end
 * and bottom start. So each diagonal holds one kind of tile.
 */
package ru.telvoro.sydetia.presentation.model.retention.gridscreen

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

@Immutable
internal data class RetentionGridModel(
    val topStartItemModel: BigItemModel,
    val topEndItemModel: SmallItemModel,
    val bottomEndItemModel: BigItemModel,
    val bottomStartItemModel: SmallItemModel,
) {

    @Immutable
    data class BigItemModel(
        val title: String,
        val subtitle: String?,
        @DrawableRes val imageResId: Int,
        @ColorRes val backgroundColor: Color,
    )

    /**
     * Unlike a big tile, a small tile also carries its own squircle colors; the subtitle may be
     * null in both kinds.
     */
    @Immutable
    data class SmallItemModel(
        val title: String,
        val subtitle: String?,
        @DrawableRes val iconResId: Int,
        @ColorRes val backgroundColor: Color,
        val squircleColors: ViennaSquircleColors,
    )
}
