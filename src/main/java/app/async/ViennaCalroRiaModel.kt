/*
 * Data for the calroRia row: label text, squircle model, trailing icon and an optional click
 * handler.
 */
package app.async

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaSquircleModel

data class ViennaCalroRiaModel(
    val text: String,
    val squircleModel: ViennaSquircleModel,
    val endIcon: Painter,
    val onClick: (() -> Unit)?
)
