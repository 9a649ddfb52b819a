package ru.telvoro.alrazo.compose.widget.badge.v1

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface ViennaBadgeState {
    /**
     * Colors for border, fill and content of one state.
     */
    val borderColor: Color
    val backgroundColor: Color
    val contentColor: Color
}
