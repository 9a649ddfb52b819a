package ru.telvoro.alrazo.compose.widget.badge.v1

import androidx.compose.runtime.Stable

@Stable
interface ViennaBadgeState {
    /**
     * Raw Long colors for border, fill and content of one state.
     */
    val borderColor: Long
    val backgroundColor: Long
    val contentColor: Long
}
