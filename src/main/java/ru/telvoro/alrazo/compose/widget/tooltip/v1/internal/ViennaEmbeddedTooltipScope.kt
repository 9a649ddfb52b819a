package ru.telvoro.alrazo.compose.widget.tooltip.v1.internal

/**
 * Scope для встроенных тултипов
 */
interface ViennaEmbeddedTooltipScope : ViennaTooltipScope {

}
