package app.squircle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.util.rememberLongState
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

/**
 * Squircle colours for the enabled and disabled states: the background, and the content drawn on
 * it (handed on as the interface's border state).
 */
data class DefaultViennaSquircleColors(
    val enabledBackgroundColor: Color,
    val disabledBackgroundColor: Color,
    val enabledContentColor: Color,
    val disabledContentColor: Color,
) : ViennaSquircleColors {

    @Composable
    override fun backgroundState(selected: Boolean): MutableState<Color> =
        rememberLongState(if (selected) enabledBackgroundColor else disabledBackgroundColor)

    @Composable
    override fun borderState(selected: Boolean): MutableState<Color> =
        rememberLongState(if (selected) enabledContentColor else disabledContentColor)
}
