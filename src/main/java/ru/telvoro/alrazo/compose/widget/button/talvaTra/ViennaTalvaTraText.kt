package ru.telvoro.alrazo.compose.widget.button.talvaTra

import androidx.compose.runtime.Stable
import app.ixtario.content.b0_2
import app.ui.compose11.h_2

/**
 * Параметры отображения текста
 */
@Stable
interface ViennaTalvaTraText {
    val textColor: Long
    val textStyle: b0_2
    val maxLines: Int
    val verticalSpacing: Float
    /**
     * May be null, so consumers must handle an absent text.
     */
    val text: h_2?
}
