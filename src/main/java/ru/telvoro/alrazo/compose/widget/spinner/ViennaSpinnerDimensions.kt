/*
 * Adds a size property to the base spinner dimensions and by default forwards spinnerSize to it,
 * so an implementer only needs to set size.
 */
package ru.telvoro.alrazo.compose.widget.spinner

import androidx.compose.runtime.Stable

@Stable
public interface ViennaSpinnerDimensions : ru.telvoro.alrazo.compose.widget.ViennaSpinnerDimensions {
    val size: Float

    override val spinnerSize: Float
        get() = size
}
