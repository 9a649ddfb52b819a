package ru.telvoro.alrazo.compose.widget.tooltip.v1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Shape

/**
 * Стили для TooltipBox
 */
@Stable
interface ViennaTooltipBoxStyle {

    val tooltipStyle: ViennaTooltipStyle

    /**
     * [Shape] тултипа
     */
    val shape: Shape

    /**
     * Максимальная возможная ширина для тултипа
     */
    @Composable
    fun maxWidth(): Int

    /**
     * Минимальная возможная ширина для тултипа
     */
    @Composable
    fun minWidth(): Int

    /**
     * Максимальная высота для тултипа
     */
    @Composable
    fun maxHeight(): Int

    /**
     * Минимальная высота для тултипа
     */
    @Composable
    fun minHeight(): Int

    /**
     * Флаг видимости
     */
    val isVisible: Boolean

    /**
     * Флаг доступности
     */
    val isEnabled: Boolean

    /**
     * Флаг, доступна ли возможность закрыть тултип жестом
     */
    val isDismissible: Boolean

    /**
     * Смещение тултипа
     */
    @Composable
    fun offset(): Int

}
