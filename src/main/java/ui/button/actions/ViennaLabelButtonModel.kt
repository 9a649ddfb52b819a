/*
 * Holds what describes one label button: click handler, icon, texts, state flags and an optional
 * indicator.
 */
package ui.button.actions

import app.ui.compose4.IndicatorModel
import graphics.paint.BasePainter

data class ViennaLabelButtonModel(
    val onClick: () -> Unit,
    val icon: BasePainter,
    val iconContentDescription: String? = null,
    val text: String,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val skeleton: Boolean = false,
    val onClickLabel: String? = null,
    val indicator: IndicatorModel? = null
) {
    /**
     * Lists every constructor property in declaration order and quotes text; onClick and icon
     * print through their own toString.
     */
    override fun toString(): String =
        "ViennaLabelButtonModel(onClick=$onClick, icon=$icon, iconContentDescription=$iconContentDescription, " +
            "text='$text', enabled=$enabled, loading=$loading, skeleton=$skeleton, " +
            "onClickLabel=$onClickLabel, indicator=$indicator)"
}
