package app.ucard2

import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardContents.Squircle

import graphics.paint.BasePainter

import app.squircle.compose.DefaultViennaSquircleColors

/**
 * Data класс для иконки плитки.
 *
 * @param icon Иконка плитки.
 * @param colors Цвета для отображения [icon].
 * @param contentDescription Доступное описание иконки в виде [String].
 * @param skeleton Возможность включения скелетона загрузки поверх компонента.
 * @param enabled Состояние доступности компонента.
 * @param badge Бейдж в качестве наложения.
 */
data class Icon(
    val icon: BasePainter,
    val colors: DefaultViennaSquircleColors,
    val contentDescription: String? = null,
    val skeleton: Boolean = false,
    val enabled: Boolean = true,
    val badge: Badge? = null,
) : Squircle
