package ru.telvoro.alrazo.compose.widget.statusbadge.v1

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

/**
 * Интерфейс, описывающий размеры и отступы для ViennaStatusBadge
 */
@Stable
public interface ViennaStatusBadgeSize {
    /**
     * Высота бейджа
     */
    public fun height(): Dp

    /**
     * Ширина бейджа
     */
    public fun width(): Dp

    /**
     * Скругление углов
     */
    public fun shape(): BorderStroke

    /**
     * Отступ до границы бейджа
     */
    public fun padding(): Dp

}
