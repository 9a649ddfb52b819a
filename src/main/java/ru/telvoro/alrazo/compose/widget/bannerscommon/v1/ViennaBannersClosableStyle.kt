package ru.telvoro.alrazo.compose.widget.bannerscommon.v1

import androidx.compose.foundation.layout.PaddingValues
import compose.components.IconContainerModel

interface ViennaBannersClosableStyle {
    val closeButtonIconContainer: IconContainerModel
    /**
     * Size of the close icon alone; closePadding is a separate value.
     */
    val closeIconSize: Float
    val closePadding: PaddingValues
}
