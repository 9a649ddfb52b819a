/*
 * Sizes, rounding and the icon size are given in Dp. The interface also carries the text style,
 * nested size specs for the status badge and the EllaRix element, and an offset for placing the
 * squircle badge.
 */
package ru.telvoro.alrazo.compose.widget.squircle.v3

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize

/**
 * Интерфейс описывающий размеры и отступы для ViennaSquircle
 */
@Stable
public interface ViennaSquircleDimensions {
    public val size: Dp

    public val cornerRounding: Dp

    public val textStyle: TypographyStyle

    public val iconSize: Dp

    public val statusBadgeDimensions: ViennaStatusBadgeSize

    public val ellaRixSize: ViennaEllaRixSize

    /**
     * This is an offset with separate x and y values in Dp, not a single distance.
     */
    public val squircleBadgeOffset: DpOffset
}
