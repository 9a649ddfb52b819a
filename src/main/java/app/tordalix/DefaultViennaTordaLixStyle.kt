package app.tordalix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import ru.telvoro.alrazo.compose.widget.suggestChips.ViennaTordaLixStyle

/**
 * The chip gap is exposed as spacing. The gap between wrapped lines is exposed as height.
 */
data class DefaultViennaTordaLixStyle(override val padding: PaddingValues, private val horizontalSpacing: Dp, private val verticalSpacing: Dp) : ViennaTordaLixStyle {
    override val spacing: Dp get() = horizontalSpacing
    override val height: Dp get() = verticalSpacing
}
