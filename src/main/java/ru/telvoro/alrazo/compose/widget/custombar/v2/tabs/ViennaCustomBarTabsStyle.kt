/*
 * Tabs bar style that takes all base custom bar properties and declares none of its own.
 */
package ru.telvoro.alrazo.compose.widget.custombar.v2.tabs

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle

@Stable
interface ViennaCustomBarTabsStyle : ViennaCustomBarStyle
