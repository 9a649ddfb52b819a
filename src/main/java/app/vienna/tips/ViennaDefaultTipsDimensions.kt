/*
 * Holds the typography, spacing and icon-container sizes that a tip widget reads through
 * ViennaTipsDimensions.
 */
package app.vienna.tips

import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import compose.components.FixedSizeType
import torlevia.DefaultTorleViaDimensions
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsDimensions

/**
 * No field has a default, so every value must be supplied. DefaultTipsFactory.createDimensions
 * fills all of them with fixed values plus the caller's corner radius and padding.
 */
public data class ViennaDefaultTipsDimensions(
    override val titleTextStyle: TypographyStyle,
    override val textStyle: TypographyStyle,
    override val buttonDimensions: DefaultTorleViaDimensions,
    override val cornerRounding: Dp,
    override val padding: Dp,
    override val titleBottomPadding: Dp,
    override val buttonTopPadding: Dp,
    override val secondaryButtonStartMargin: Dp,
    override val leftIconSpacing: Dp,
    override val leftIconContainerType: FixedSizeType,
) : ViennaTipsDimensions
