package ru.telvoro.alrazo.compose.widget.filters

import androidx.compose.runtime.Stable

/**
 * Defines the color scheme for filter elements.
 */
@Stable
interface ViennaFiltersColors
