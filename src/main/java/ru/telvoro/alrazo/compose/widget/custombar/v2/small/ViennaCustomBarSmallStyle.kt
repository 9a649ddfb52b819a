package ru.telvoro.alrazo.compose.widget.custombar.v2.small

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle

/**
 * Style specification for small custom bar components.
 *
 * @see ViennaCustomBarTitleStyle Base interface with common properties
 */

@Stable
interface ViennaCustomBarSmallStyle : ViennaCustomBarTitleStyle
