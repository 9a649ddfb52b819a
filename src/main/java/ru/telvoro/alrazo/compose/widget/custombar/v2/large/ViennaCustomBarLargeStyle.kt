package ru.telvoro.alrazo.compose.widget.custombar.v2.large

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarTitleStyle

/**
 * Style specification for large custom bar components.
 *
 * @see ViennaCustomBarTitleStyle Base interface with common properties
 */
@Stable
interface ViennaCustomBarLargeStyle : ViennaCustomBarTitleStyle
