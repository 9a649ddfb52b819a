/*
 * Spinner size contract that maps its own size onto the base circular progress diameter.
 */
package ru.telvoro.alrazo.compose.widget

import androidx.compose.runtime.Stable
import ru.telvoro.alrazo.compose.widget.base.circularProgress.ViennaBaseCircularProgressSize

/**
 * Размеры спиннера
 */
@Stable
interface ViennaSpinnerDimensions : ViennaBaseCircularProgressSize {

    /**
     * Размер спиннера
     */
    val spinnerSize: Float

    /**
     * Returns spinnerSize, so an implementation needs to supply only spinnerSize and strokeWidth.
     * For example, a spinnerSize of 24 gives a diameter of 24.
     */
    override val diameter: Float
        get() = spinnerSize
}
