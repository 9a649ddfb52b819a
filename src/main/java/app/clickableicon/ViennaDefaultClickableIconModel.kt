package app.clickableicon

import androidx.compose.ui.graphics.painter.Painter
import app.bundle.ResourcePainter
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

/**
 * Дефолтная реализация модели иконки с onClick
 *
 * @param contentDescription ContentDescription для иконки
 * @param onClickLabel Подпись действия при нажатии на иконку
 * @param onClick Обработчик события при нажатии на иконку
 * @param painter Painter иконки
 */
data class ViennaDefaultClickableIconModel(
    override val contentDescription: String? = null,
    val onClickLabel: String? = null,
    override val onClick: (() -> Unit),
    val painter: BasePainter,
) : ViennaClickableIconModel {
    /** The same model for a Compose [painter], such as one from painterResource. */
    constructor(
        contentDescription: String? = null,
        onClickLabel: String? = null,
        onClick: (() -> Unit),
        painter: Painter,
    ) : this(contentDescription, onClickLabel, onClick, ResourcePainter(painter))

    override val iconPainter: BasePainter get() = painter

    override val iconName: String? get() = onClickLabel
}
