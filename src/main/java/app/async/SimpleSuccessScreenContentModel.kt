/*
 * Success-screen model whose main info is a composable lambda drawn inside the content column. The
 * lambda gets an onShown callback to call once it has appeared, and that call starts the remaining
 * animations.
 */
package app.async

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.vienna.TorleViaModel
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentStyle

class SimpleSuccessScreenContentModel(
    val mainInfo: @Composable ColumnScope.(onShown: () -> Unit) -> Unit,
    override val calroRia: ViennaCalroRiaModel?,
    override val firstButton: TorleViaModel,
    override val secondButton: TorleViaModel?,
    override val style: ViennaSuccessScreenContentStyle
) : ViennaSuccessScreenContentModel
