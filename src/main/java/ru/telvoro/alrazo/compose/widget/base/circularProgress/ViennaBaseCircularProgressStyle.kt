package ru.telvoro.alrazo.compose.widget.base.circularProgress

import androidx.compose.runtime.Stable

/**
 * Модель параметров визуального стиля для круговой
 * анимации прогресса
 */
@Stable
interface ViennaBaseCircularProgressStyle {
    /**
     * Only the color is styled; size lives in ViennaBaseCircularProgressSize.
     */
    val color: Long
}
