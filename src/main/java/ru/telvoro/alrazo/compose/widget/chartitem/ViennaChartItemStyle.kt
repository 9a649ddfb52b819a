package ru.telvoro.alrazo.compose.widget.chartitem

import androidx.compose.runtime.Stable

/**
 * Marker type with no members, declared stable for Compose.
 */
@Stable
interface ViennaChartItemStyle
