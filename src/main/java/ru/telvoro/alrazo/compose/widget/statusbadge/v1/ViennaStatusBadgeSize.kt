package ru.telvoro.alrazo.compose.widget.statusbadge.v1

import androidx.compose.runtime.Stable
import shape.CornerShape

/**
 * Интерфейс, описывающий размеры и отступы для ViennaStatusBadge
 */
@Stable
public interface ViennaStatusBadgeSize {
    /**
     * Высота бейджа
     */
    public val height: Float

    /**
     * Ширина бейджа
     */
    public val width: Float

    /**
     * Скругление углов
     */
    public val shape: CornerShape

    /**
     * Отступ до границы бейджа
     */
    public val padding: Float

}
