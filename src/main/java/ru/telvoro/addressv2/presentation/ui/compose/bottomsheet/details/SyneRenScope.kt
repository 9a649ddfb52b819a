package ru.telvoro.addressv2.presentation.ui.compose.bottomsheet.details

import androidx.compose.material.ExperimentalMaterialApi

/**
 * A receiver scope for anchored drag operations. Allows to perform drag
 * operations on the state in the respect to defined anchors.
 */
@ExperimentalMaterialApi
interface SyneRenScope {

    /**
     * Drag by a [pixels] amount.
     *
     * @param pixels The amount of pixels to drag the state's offset value by
     * @param overSlopOffset The number of pixels dragged over scroll slop
     */
    fun dragTo(pixels: Float, overSlopOffset: Float = 0f)
}
