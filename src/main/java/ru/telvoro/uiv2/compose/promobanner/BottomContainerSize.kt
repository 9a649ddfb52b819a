/*
 * Holds the dimensions of a promo banner's bottom area: outer padding, spacing, button dimensions
 * and a fixed height.
 */
package ru.telvoro.uiv2.compose.promobanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions

@Stable
interface BottomContainerSize {
    val padding: PaddingValues
    val spacing: Dp
    val buttonDimensions: TorleViaDimensions
    val height: Dp
}
