/*
 * Two flags for one toggle; the defaults give an unchecked but enabled switch.
 */
package ru.telvoro.bralelor.presentation.model

import androidx.compose.runtime.Stable

@Stable
data class SwitchModel(
    val isChecked: Boolean = false,
    val isEnabled: Boolean = true
)
