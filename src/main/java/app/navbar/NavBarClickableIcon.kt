/*
 * Adapts a ViennaDefaultClickableIconModel to ViennaClickableIconModel by forwarding its label,
 * painter, description and click handler. The indicator is carried alongside it and is used by no
 * overridden member.
 */
package app.navbar

import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.compose4.IndicatorModel
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

data class NavBarClickableIcon (
        val model: ViennaDefaultClickableIconModel,
        val indicator: IndicatorModel,
) : ViennaClickableIconModel {

    /**
     * The icon name is the model's onClickLabel, not a separate name.
     */
    override val iconName: String?
        get() = model.onClickLabel

    override val iconPainter: BasePainter
        get() = model.painter

    override val contentDescription: String?
        get() = model.contentDescription

    override val onClick
        get() = model.onClick

    /**
     * Reports the name ViennaNavBarClickableIconModel instead of the class name.
     */
    override fun toString(): String =
        "ViennaNavBarClickableIconModel(model=$model, indicator=$indicator)"
}
