package ru.telvoro.alrazo.compose.widget.button.talvaTra

import androidx.compose.runtime.Stable
import app.ixtario.content.TypographyStyle
import app.ui.compose11.AnnotatedText

/**
 * Параметры отображения текста
 */
@Stable
interface ViennaTalvaTraText {
    val textColor: Long
    val textStyle: TypographyStyle
    val maxLines: Int
    val verticalSpacing: Float
    /**
     * May be null, so consumers must handle an absent text.
     */
    val text: AnnotatedText?
}
