/*
 * Holds the painter, background color, click handler and optional indicator for an icon button in
 * a custom bar, with equality, hashing and text form built from the same four fields.
 */
package app.ui.custombar

import app.ui.compose4.DefaultViennaIndicatorStyle
import app.ui.compose4.IndicatorModel
import app.compose.semantics.ButtonSemanticsModel

import androidx.compose.ui.graphics.Color


import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicatorStyle
import graphics.paint.BasePainter

/**
 * Кнопка для кастом бара.
 *
 * @param icon      Иконка из Vienna.
 * @param background      Цвет фона.
 * @param onClick   Обработчик нажатия.
 */
class CustomBarIconButton(
    val icon: BasePainter,
    val background: Color,
    val onClick: () -> Unit,
    val indicator: IndicatorModel?,
    val indicatorStyle: ViennaIndicatorStyle?
) {

    /**
     * Same handler as onClick, exposed under a second name.
     */
    val clickAction: () -> Unit = onClick

    /**
     * Set only by the seven-argument constructor; the other constructors leave it null.
     */
    var semantics: ButtonSemanticsModel? = null

    /**
     * mask bits 0x10 and 0x20 drop indicator and indicatorStyle; for example mask 0x30 keeps
     * neither, mask 0x10 keeps only indicatorStyle, and mask 0 keeps both.
     */
    constructor(
        icon: BasePainter,
        background: Color,
        onClick: () -> Unit,
        indicator: IndicatorModel?,
        indicatorStyle: DefaultViennaIndicatorStyle?,
        semantics: ButtonSemanticsModel?,
        mask: Int
    ) : this(
        icon = icon,
        background = background,
        onClick = onClick,
        indicator = if ((mask and 0x10) != 0) null else indicator,
        indicatorStyle = if ((mask and 0x20) != 0) null else indicatorStyle
    ) {
        this.semantics = semantics
    }

    constructor(icon: BasePainter, background: Color, onClick: () -> Unit) : this(
        icon = icon,
        background = background,
        onClick = onClick,
        indicator = null,
        indicatorStyle = null
    )

    /**
     * Compares icon, background, onClick and indicator only, so buttons differing just in
     * indicatorStyle or semantics are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as CustomBarIconButton

        if (icon != other.icon) return false
        if (background != other.background) return false
        if (onClick != other.onClick) return false
        if (indicator != other.indicator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + (indicator?.hashCode() ?: 0)
        // the icon container type is always null and adds nothing but the final factor
        return 31 * result
    }

    /**
     * Labels the text Icon and prints iconContainerType as a fixed null.
     */
    override fun toString(): String {
        return "Icon(icon=$icon, background=$background, onClick=$onClick, indicator=$indicator, iconContainerType=null)"
    }
}
