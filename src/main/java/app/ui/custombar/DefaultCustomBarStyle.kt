package app.ui.custombar

import androidx.compose.foundation.layout.PaddingValues

import app.swipe.math.e_2
import j3.s_2

import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle

/**
 * Default CustomBar Style implementation.
 */
data class DefaultCustomBarStyle(
    override val background: s_2,
    override val innerPadding: PaddingValues,
    override val minContentHeight: e_2,
    override val startContentPaddingEnd: e_2,
    override val endButtonsPaddingStart: e_2,
    override val endButtonsSpaceBetween: e_2,
    override val buttonStyle: ViennaCircleButtonStyle
) : ViennaCustomBarStyle {

    /**
     * The printed name is not the class name, so logs show the DefaultViennaCustomBarStyle prefix.
     * equals and hashCode are the data-class versions covering all seven properties.
     */
    override fun toString(): String =
        "DefaultViennaCustomBarStyle(background=$background, innerPadding=$innerPadding, " +
            "minContentHeight=$minContentHeight, startContentPaddingEnd=$startContentPaddingEnd, " +
            "endButtonsPaddingStart=$endButtonsPaddingStart, endButtonsSpaceBetween=$endButtonsSpaceBetween, " +
            "buttonStyle=$buttonStyle)"
}
