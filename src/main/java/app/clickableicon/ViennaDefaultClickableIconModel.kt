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
    override val painter: BasePainter,
    override val contentDescription: String?,
    override val onClickLabel: String?,
    override val onClick: (() -> Unit)
) : ViennaClickableIconModel
