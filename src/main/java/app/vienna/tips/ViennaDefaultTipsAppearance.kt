/*
 * Holds the color settings that a tip widget reads through ViennaTipsAppearance, as built by
 * DefaultTipsFactory.
 */
package app.vienna.tips

import androidx.compose.ui.graphics.Color
import torlevia.DefaultTorleViaAppearance
import ru.telvoro.alrazo.compose.widget.tip.v2.ViennaTipsAppearance

/**
 * titleMaxLines is the only field with a default, so titles from factory-built appearances are
 * capped at two lines.
 */
public data class ViennaDefaultTipsAppearance(
    override val backgroundColor: Color,
    override val primaryButtonAppearance: DefaultTorleViaAppearance,
    override val secondaryButtonAppearance: DefaultTorleViaAppearance,
    override val textColor: Color,
    override val titleMaxLines: Int = 2,
    override val leftIconTint: Color,
) : ViennaTipsAppearance
