/*
 * Declares a strategy that computes a Float threshold between the positions from and to, with the
 * current Density available, under the experimental Material API.
 */
package ru.telvoro.uiv2.compose.mapbottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density

@Stable
@ExperimentalMaterialApi
interface ThresholdConfig {
    /**
     * Computes the threshold between [from] and [to].
     */
    fun computeThreshold(density: Density, from: Float, to: Float): Float
}
