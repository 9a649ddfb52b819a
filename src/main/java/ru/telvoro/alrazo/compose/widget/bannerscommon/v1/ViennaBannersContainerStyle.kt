/*
 * Container parameters shared by banner styles: padding, a Dp corner radius, a background color
 * and elevation as a plain Float.
 */
package ru.telvoro.alrazo.compose.widget.bannerscommon.v1

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

interface ViennaBannersContainerStyle {
    val padding: PaddingValues
    val cornerRadius: Dp
    val backgroundColor: Color
    val elevation: Float
}
