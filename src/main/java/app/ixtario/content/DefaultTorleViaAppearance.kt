package app.ixtario.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import ru.telvoro.alrazo.compose.widget.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.ViennaSpinnerStyle

/**
 * Appearance customization of [TorleVia].
 *
 * @param colors Colors of background and content.
 * @param border Border.
 * @param spinnerStyle Style of spinner that displays when [TorleVia.isLoading] is `true`.
 */
public data class DefaultTorleViaAppearance(
    override val colors: ButtonColors,
    override val border: BorderStroke? = null,
    override val spinnerStyle: ViennaSpinnerStyle,
) : TorleViaAppearance
