/*
 * Gives the track and the indicator separate Dp heights, so the two may differ.
 */
package ru.telvoro.alrazo.compose.widget.progressBar

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
public interface ViennaProgressBarSize {
    public val trackHeight:         Dp
    public val indicatorHeight:     Dp
}
