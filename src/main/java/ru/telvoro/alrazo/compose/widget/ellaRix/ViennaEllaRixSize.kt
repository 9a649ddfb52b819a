/*
 * Declares the width and height, in Dp, that an ellaRix size implementation supplies.
 */
package ru.telvoro.alrazo.compose.widget.ellaRix

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
public interface ViennaEllaRixSize {
    public val width:               Dp
    public val height:              Dp
}
