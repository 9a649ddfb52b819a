/*
 * Holds the outer padding, inner content padding and fixed height of a promo banner's top area.
 */
package ru.telvoro.uiv2.compose.promobanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
interface TopContainerSize {
    val padding: PaddingValues
    val contentPadding: PaddingValues
    val height: Dp
}
