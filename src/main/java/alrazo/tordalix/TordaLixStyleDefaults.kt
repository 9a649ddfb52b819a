/*
 * Builds the default chip row style: 16 dp padding on every side and 8 dp between chips.
 */
package alrazo.tordalix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.tordaLix.ViennaTordaLixStyle

object TordaLixStyleDefaults {

    /**
     * Either argument can be overridden by name while the other keeps its default.
     */
    fun create(
        padding: PaddingValues = PaddingValues(top = 16.dp, start = 16.dp, end = 16.dp, bottom = 16.dp),
        spacing: Dp = 8.dp
    ): ViennaTordaLixStyle = DefaultTordaLixStyle(padding, spacing)
}
