/*
 * Holds one fixed set of ViennaSquircle measurements, from the outer size and corners down to both
 * badges and the badge offset, as produced by the builders in SquircleDimensionsKt.
 */
package app.squircle.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ru.telvoro.alrazo.compose.widget.statusbadge.v1.ViennaStatusBadgeSize
import app.ixtario.content.TypographyStyle

@Immutable
data class DefaultSquircleDimensions(
    override val size: Dp,
    override val cornerRounding: Dp,
    override val textStyle: TypographyStyle,
    override val iconSize: Dp,
    override val statusBadgeDimensions: ViennaStatusBadgeSize,
    override val ellaRixSize: ViennaEllaRixSize,
    override val squircleBadgeOffset: DpOffset,
) : ViennaSquircleDimensions
