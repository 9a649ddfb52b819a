package ru.telvoro.alrazo.compose.widget.filters

import androidx.compose.runtime.Stable

/**
 * Defines dimensional specifications for filter components.
 */
@Stable
interface ViennaFiltersDimensions
