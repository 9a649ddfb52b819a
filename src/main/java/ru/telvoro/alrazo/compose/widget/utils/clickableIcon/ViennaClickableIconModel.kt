package ru.telvoro.alrazo.compose.widget.utils.clickableIcon

import androidx.compose.runtime.Stable
import graphics.paint.BasePainter

/**
 * onClick may be null, so callers must handle an icon that has no click action.
 */
@Stable
interface ViennaClickableIconModel {

    /**
     * Иконка
     */
    val iconPainter: BasePainter

    /**
     * Для тестовых тегов и аннотации
     */
    val iconName: String?

    /**
     * Подпись для доступности
     */
    val contentDescription: String?

    /**
     * Действие нажатия для иконки
     */
    val onClick: (() -> Unit)?
}
