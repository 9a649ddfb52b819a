/*
 * Holds the two progress bar colours: one for the track and one for the indicator.
 */
package ru.telvoro.alrazo.compose.widget.progressBar

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
public interface ViennaProgressBarStyle {
    public val trackColor:          Color
    public val indicatorColor:      Color
}
