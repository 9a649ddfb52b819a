package app.ucard2

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

import graphics.paint.BasePainter

/**
 * Data класс для изображения плитки с возможным добавлением бейджа.
 *
 * @param image Изображение.
 * @param imageSize Размер изображения.
 * @param contentDescription Доступное описание картинки в виде [String].
 * @param badge Бейдж в качестве наложения.
 * @param badgeAlignment Выравнивание [badge], по умолчанию [Alignment.TopCenter].
 */
data class ImageContainer(
    val image: BasePainter,
    val imageSize: DpSize = DpSize(Dp.Infinity, Dp.Unspecified),
    val contentDescription: String? = null,
    val badge: Badge? = null,
    val badgeAlignment: Alignment = Alignment.TopCenter,
)
