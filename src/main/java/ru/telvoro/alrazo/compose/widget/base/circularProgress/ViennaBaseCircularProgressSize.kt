package ru.telvoro.alrazo.compose.widget.base.circularProgress

import androidx.compose.runtime.Stable

/**
 * Модель параметров размера для круговой анимации
 * прогресса
 */
@Stable
interface ViennaBaseCircularProgressSize {
    /**
     * ViennaSpinnerDimensions derives this from spinnerSize rather than storing it.
     */
    val diameter: Float
    val strokeWidth: Float
}
