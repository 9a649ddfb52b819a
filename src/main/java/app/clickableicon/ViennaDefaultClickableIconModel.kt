package app.clickableicon

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

/**
 * Дефолтная реализация модели иконки с onClick
 *
 * @param painter Painter иконки
 * @param contentDescription ContentDescription для иконки
 * @param onClickLabel Подпись действия при нажатии на иконку
 * @param onClick Обработчик события при нажатии на иконку
 */
data class ViennaDefaultClickableIconModel(
    val painter: BasePainter,
    override val contentDescription: String?,
    val onClickLabel: String?,
    override val onClick: (() -> Unit)
) : ViennaClickableIconModel {
    override val iconPainter: BasePainter get() = painter

    override val iconName: String? get() = onClickLabel
}
