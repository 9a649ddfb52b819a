package app.tordalix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.suggestChips.ViennaTordaLixStyle

/**
 * The chip gap is exposed as spacing. The gap between wrapped lines is exposed as height. Both
 * are handed out as their raw dp values, the Float that the style interface reads.
 */
data class DefaultViennaTordaLixStyle(override val padding: PaddingValues, private val horizontalSpacing: Dp, private val verticalSpacing: Dp) : ViennaTordaLixStyle {
    override val spacing: Float get() = horizontalSpacing.value
    override val height: Float get() = verticalSpacing.value
}
