/*
 * Immutable Compose colors and a background resource for drawing a card preview.
 */
package ru.telvoro.brivilix3.external

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ChatCardPreviewData(
    val cardSideBackground: Int,
    val panTextColor: Color,
    val paymentSystemIconColor: Color
)
