/*
 * Holds the colors, paddings, dimensions and close-button style a custom bar uses, mapping three
 * interface properties onto its own fields.
 */
package app.ui.custombar

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle

/**
 * Default CustomBar Style implementation.
 */
data class DefaultCustomBarStyle(
    val background: Color,
    val innerPadding: PaddingValues,
    override val minContentHeight: Dp,
    override val startContentPaddingEnd: Dp,
    override val endButtonsPaddingStart: Dp,
    override val endButtonsSpaceBetween: Dp,
    val buttonStyle: ViennaCircleButtonStyle
) : ViennaCustomBarStyle {
    /**
     * Forwards to background; contentPadding reads innerPadding and closeButtonStyle reads
     * buttonStyle the same way, so copy and equality work on the field names.
     */
    override val backgroundColor: Color
        get() = background

    override val contentPadding: PaddingValues
        get() = innerPadding

    override val closeButtonStyle: ViennaCircleButtonStyle
        get() = buttonStyle


    /**
     * Replaces the generated text with the label DefaultViennaCustomBarStyle; equality and hashing
     * stay the data-class defaults over all seven properties.
     */
    override fun toString(): String =
        "DefaultViennaCustomBarStyle(background=$background, innerPadding=$innerPadding, " +
            "minContentHeight=$minContentHeight, startContentPaddingEnd=$startContentPaddingEnd, " +
            "endButtonsPaddingStart=$endButtonsPaddingStart, endButtonsSpaceBetween=$endButtonsSpaceBetween, " +
            "buttonStyle=$buttonStyle)"
}
