package ru.telvoro.alrazo.compose.widget.bannerscommon.v1

import androidx.compose.foundation.layout.PaddingValues

interface ViennaBannersContainerStyle {
    val backgroundColor: Long
    val contentPadding: PaddingValues
    val cornerRadius: Float
    val elevation: Float
    val borderWidth: Float
    val margin: PaddingValues
    /**
     * Lower bound on banner height; content may make it taller.
     */
    val minHeight: Float
}
