package ru.telvoro.alrazo.compose.widget.tooltip.v1.internal

import androidx.compose.ui.graphics.Shape

/**
 * Scope для отдельных тултипов
 */
interface ViennaTooltipBoxScope : ViennaTooltipScope {

    /**
     * Shape of tooltip
     */
    val shape: Shape
}
