package ru.telvoro.carddelivery.common.presentation.ui.screen.map

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density

/**
 * Interface to compute the threshold between two values.
 */
@Stable
@ExperimentalMaterialApi
interface ThresholdConfig {
    /**
     * Computes the threshold between [fromValue] and [toValue].
     */
    fun computeThreshold(density: Density, fromValue: Float, toValue: Float): Float
}
