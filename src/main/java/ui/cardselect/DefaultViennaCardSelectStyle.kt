package ui.cardselect

import app.swipe.math.DpValue
import j3.ColorValue
import app.ixtario.content.TypographyStyle
import ru.telvoro.alrazo.compose.widget.cardselect.v1.ViennaCardSelectStyle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions

/**
 * Стиль карточек выбора по умолчанию
 */
internal data class DefaultViennaCardSelectStyle(
    override val itemPadding: DpValue,
    override val contentTopPadding: DpValue,
    override val rightSideStartPadding: DpValue,
    override val itemBorderRadius: DpValue,
    override val itemTitleStyle: TypographyStyle,
    override val itemTitleMaxLines: Int = Int.MAX_VALUE,
    override val itemBorderWidth: DpValue,
    override val itemTitleColor: ColorValue,
    override val itemBorderColor: ColorValue,
    override val itemBackgroundColor: ColorValue,
    override val itemCheckedBackgroundColor: ColorValue,
    override val itemSquircleColor: ViennaSquircleColorsType,
    override val itemCheckedSquircleColor: ViennaSquircleColorsType,
    override val itemCheckedBorderColor: ColorValue,
    override val squircleDimensions: ViennaSquircleDimensions,
) : ViennaCardSelectStyle
