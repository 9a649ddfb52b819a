/*
 * Positions a logo by one alignment per axis, with integer paddings that default to zero.
 */
package ru.telvoro.locationmap.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class LogoConfig(
    val horizontalAlignment: HorizontalAlignment,
    val verticalAlignment: VerticalAlignment,
    val horizontalPadding: Int = 0,
    val verticalPadding: Int = 0
)
