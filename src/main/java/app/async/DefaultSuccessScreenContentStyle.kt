/*
 * Data holder for the success-screen style: bottom spacing, top corner radius, background colour,
 * appearance and dimensions for each button, shared button paddings and spacing, and the calroRia
 * row style.
 */
package app.async

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import torlevia.DefaultTorleViaDimensions
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle

/**
 * ViennaSuccessScreenContent uses buttonsSpacing as the first button's top padding only when a
 * second button exists, and draws bottomSpacing as a trailing spacer.
 */
data class DefaultViennaSuccessScreenContentStyle(
    override val bottomSpacing: Dp,
    override val topCornersRounding: Dp,
    override val backgroundColor: Color,
    override val firstButtonAppearance: TorleViaAppearance,
    override val firstButtonDimensions: DefaultTorleViaDimensions,
    override val secondButtonAppearance: TorleViaAppearance,
    override val secondButtonDimensions: DefaultTorleViaDimensions,
    override val buttonsPaddings: PaddingValues,
    override val buttonsSpacing: Dp,
    override val calroRiaStyle: ViennaCalroRiaStyle
) : ViennaSuccessScreenContentStyle
