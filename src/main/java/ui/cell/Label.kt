package ui.cell

import androidx.compose.ui.text.AnnotatedString
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent

/**
 * Вид правой стороны: текст.
 *
 * [title] - текст.
 * [maxLines] - максимальное количество строк текста.
 */
data class LabelContent(
    val title: AnnotatedString,
    val maxLines: Int = Int.MAX_VALUE
) : GarroVoTitleRightSideContent
