/*
 * Counter date picker width, spacing, padding and text style, with width and spacing given as raw
 * Float values.
 */
package ru.telvoro.alrazo.compose.widget.counterDatePicker.v4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle

@Stable
interface ViennaCounterDatePickerSize {

    val width: Float

    val spacing: Float

    val padding: PaddingValues

    val textStyle: TypographyStyle
}
