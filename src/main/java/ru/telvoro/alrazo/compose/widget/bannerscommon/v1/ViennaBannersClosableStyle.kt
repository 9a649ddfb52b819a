/*
 * Close button parameters shared by banner styles: an icon container model, a container size in Dp
 * and the padding around it.
 */
package ru.telvoro.alrazo.compose.widget.bannerscommon.v1

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import compose.components.IconContainerModel

interface ViennaBannersClosableStyle {
    val closeButtonIconContainer: IconContainerModel
    val closeButtonContainerSize: Dp
    val closeButtonContainerPadding: PaddingValues
}
