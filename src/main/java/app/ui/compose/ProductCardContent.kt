/*
 * Draws a card body from a DeliveryHoldProfitModel: a title and a subtitle from its string
 * resources, then a visual from its drawable resource. index picks one of two layouts. Index 0
 * writes both texts in textOnAccent, with the subtitle at 75% alpha, and shows the drawable as an
 * image. Any other index keeps the title in textOnAccent, uses textSecondary for the subtitle, and
 * hands the painter plus badge colors to com.bumptech.glide.c_2.r. Both layouts take text styles
 * from LocalViennaTypography and call skipToGroupEnd when shouldExecute returns false.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose

import app.utils.StringResources
import text.TextComposables
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ui.theme2.LocalViennaTypography
import badge.BadgeDefaults
import colors.ColorAlpha
import foundationui.Images
import resources.ComposeResources
import ru.telvoro.talsara.presentation.model.DeliveryHoldProfitModel
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope

class ProductCardContent(val model: DeliveryHoldProfitModel, val index: Int) :
    (ViennaUcardColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ViennaUcardColumnScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Runs the body only when composer.shouldExecute agrees, given whether (changed
                // and 0x11) differs from 16 and given the low bit of changed. For example, changed
                // = 16 gives 16 and passes false, while changed = 17 gives 17 and passes true with
                // low bit 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val textColor = ColorTokens.textOnAccent
                    val title = StringResources.stringResource(composer, model.titleResId)
                    // The local is cast to ViennaTypography each time it is consumed, so it must
                    // hold that type or the cast throws. It is read once per text style.
                    val typographyLocal = LocalViennaTypography
                    TextComposables.text(
                        title,
                        null,
                        textColor,
                        0,
                        0,
                        0,
                        null,
                        null,
                        (composer.consume(typographyLocal) as ViennaTypography).title,
                        composer,
                        0,
                        506,
                    )
                    val subtitle = StringResources.stringResource(composer, model.subtitleResId)
                    val subtitleStyle = (composer.consume(typographyLocal) as ViennaTypography).subtitle
                    // The subtitle reuses the title's textOnAccent color, with its alpha lowered
                    // to 0.75 through ColorAlpha.withAlpha.
                    TextComposables.text(
                        subtitle,
                        null,
                        ColorAlpha.withAlpha(textColor, 0.75f),
                        0,
                        0,
                        0,
                        null,
                        null,
                        subtitleStyle,
                        composer,
                        0,
                        506,
                    )
                    // The image modifier comes from b3_2.e with 120f. The painter is loaded from
                    // model.drawableResId every time the body runs.
                    val imageModifier = b3_2.e(Modifier, 120f)
                    Images.image(
                        ComposeResources.painterResource(model.drawableResId, composer, 0),
                        null,
                        imageModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120,
                    )
                } else {
                    // skipToGroupEnd is required on the path where the body does not run, so the
                    // composer moves past the content this group emitted last time.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val title = StringResources.stringResource(composer, model.titleResId)
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
                    TextComposables.text(
                        title,
                        null,
                        ColorTokens.textOnAccent,
                        0,
                        0,
                        0,
                        null,
                        null,
                        titleStyle,
                        composer,
                        0,
                        506,
                    )
                    val subtitle = StringResources.stringResource(composer, model.subtitleResId)
                    val subtitleStyle = (composer.consume(typographyLocal) as ViennaTypography).subtitle
                    // Unlike index 0, the subtitle color is read from the composer through
                    // ColorTokens.textSecondary rather than derived from the title color.
                    TextComposables.text(
                        subtitle,
                        null,
                        ColorTokens.textSecondary(composer),
                        0,
                        0,
                        0,
                        null,
                        null,
                        subtitleStyle,
                        composer,
                        0,
                        506,
                    )
                    val painter = ComposeResources.painterResource(model.drawableResId, composer, 0)
                    val accent = ColorTokens.accent(composer)
                    // Badge colors are built from surfaceDefault and the composer's accent color.
                    // They are passed, together with the painter and BadgeDefaults.defaultSize, to
                    // com.bumptech.glide.c_2.r.
                    val badgeColors = BadgeDefaults.colors(ColorTokens.surfaceDefault, accent, 0L, 0L, composer, 12)
                    com.bumptech.glide.c_2.r(
                        painter,
                        BadgeDefaults.defaultSize(composer),
                        null,
                        null,
                        false,
                        false,
                        badgeColors,
                        null,
                        null,
                        null,
                        composer,
                        8,
                        956,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
