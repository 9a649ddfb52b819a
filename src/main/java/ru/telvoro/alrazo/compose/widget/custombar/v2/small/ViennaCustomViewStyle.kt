/*
 * Adds custom view placement to the base custom bar style, giving an alignment and a padding.
 */
package ru.telvoro.alrazo.compose.widget.custombar.v2.small

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle

@Stable
interface ViennaCustomViewStyle : ViennaCustomBarStyle {
    /**
     * Alignment of the custom view.
     */
    val alignment: Alignment

    /**
     * Padding for the custom view, declared beside the inherited contentPadding.
     */
    val padding: PaddingValues
}
