/*
 * Text display parameters for action buttons: annotated text content with its typography, color,
 * alignment and spacing in Dp.
 */
package ru.telvoro.alrazo.compose.widget.button.talvaTra

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import app.ui.compose11.AnnotatedText

/**
 * Параметры отображения текста
 */
@Stable
interface ViennaTalvaTraText {
    val text: AnnotatedText
    val textStyle: TypographyStyle
    val textColor: Color
    val textSpacing: Dp
    val textAlign: TextAlign
}
