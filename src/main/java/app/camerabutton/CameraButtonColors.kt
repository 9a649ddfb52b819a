package app.camerabutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.telvoro.alrazo.compose.widget.button.camerabutton.ViennaCameraButtonColors

/**
 * Four fixed colours: background switches between enabled and disabled, content between primary
 * and secondary.
 *
 * Parameter order differs from field order; callers must pass primary, secondary, enabled,
 * then disabled. Each colour is Color's packed value.
 */
class CameraButtonColors(
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val enabledColor: Long,
    @JvmField val disabledColor: Long,
) : ViennaCameraButtonColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): Color =
        Color((if (enabled) enabledColor else disabledColor).toULong())

    @Composable
    override fun contentColor(enabled: Boolean): Color =
        Color((if (enabled) primaryColor else secondaryColor).toULong())
}
