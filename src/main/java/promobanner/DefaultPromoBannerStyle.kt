/*
 * Holds a promo banner's colors, typography, title and subtitle line limits and button appearance
 * as a data class implementing PromoBannerStyle. Most constructor values override interface
 * properties directly, so building an instance fully defines the style.
 */
package promobanner

import androidx.compose.ui.graphics.Color
import ru.telvoro.uiv2.compose.promobanner.PromoBannerStyle
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import app.ixtario.content.TypographyStyle

data class DefaultPromoBannerStyle(
    override val backgroundColor: Color,
    private val iconColor: Color,
    override val titleColor: Color,
    override val subtitleColor: Color,
    override val titleStyle: TypographyStyle,
    override val subtitleStyle: TypographyStyle,
    override val titleMaxLines: Int,
    override val subtitleMaxLines: Int,
    override val buttonStyle: TorleViaAppearance,
) : PromoBannerStyle
