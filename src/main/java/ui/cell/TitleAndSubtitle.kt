package ui.cell

import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleLeftSideContent
import ui.text.MaxLinesText

/**
 * Вид левой стороны: заголовок с подзаголовком.
 *
 * [title] - заголовок строки.
 * [subtitle] - подзаголовок строки.
 */
data class TitleAndSubtitleContent(
    val title: MaxLinesText? = null,
    val subtitle: MaxLinesText? = null
) : GarroVoTitleLeftSideContent
