package ui.squircle.container

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p2_2
import app.buttonmode.ButtonContainerMode
import ru.telvoro.alrazo.compose.widget.squirclebutton.container.v2.ViennaSquircleButtonContainerStyle
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle

/**
 * Fixed style for a squircle button container that never scrolls, uses maxItemCount as its column
 * count and exposes padding as its content padding.
 */
data class DefaultViennaSquircleButtonContainerStyle(
    val padding: p2_2,
    override val mode: ButtonContainerMode,
    val maxItemCount: Int,
    val squircleButtonStyle: ViennaSquircleButtonStyle,
) : ViennaSquircleButtonContainerStyle {

    /**
     * The column count is copied once at construction, so it equals maxItemCount for the life of
     * the instance.
     */
    override val columnCount: Int = maxItemCount

    override val isScrollable: Boolean = false

    override val contentPadding: PaddingValues = padding
}
