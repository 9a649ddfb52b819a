package ui.cell

import app.vienna.TorleViaModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleRightSideContent

/**
 * Вид правой стороны: мини-кнопка.
 *
 * [model] - параметры мини-кнопки.
 */
data class MiniButtonContent(
    val model: TorleViaModel
) : GarroVoTitleRightSideContent
