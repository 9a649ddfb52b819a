/*
 * Renders a title and a subtitle in one of five layouts picked by variant. 0 stacks two themed
 * texts, 1 uses the ucard title-with-description block, 2 draws test-tagged texts with the
 * subtitle only when present, 3 delegates to emergencyIndicatorContent, and any other value places
 * a name and a RateBadge in a flow row. invoke casts its untyped arguments to a scope, a Composer
 * and changed flags. Because the scope type differs per variant, a caller passing a mismatched
 * scope gets ClassCastException. Every branch except 3 skips its body through shouldExecute when
 * the flags report no change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package exchangerate.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import deposits.RateBadge
import ru.telvoro.brivilix3.presentation.chat.ui.component.emergencyIndicatorContent
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import text.TextComposables
import app.ixtario.content.TypographyStyle
import app.ucard2.UcardDefaults
import app.ucard2.ViennaUcardComposables
import viennatheme.ColorTokens
import theme.LocalViennaTypography
import app.ui.theme2.ViennaTypography
import app.brokerage.TestTagModifier

/**
 * Title/subtitle content; [variant] selects which layout the two texts are rendered in.
 */
class SectionContent(
    val title: String,
    val subtitle: String?,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val companion = j_2.b
        when (variant) {
            0 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless bit 0 is clear and bit 4 is set (masked value 16); the
                // scope is not compared because this layout never reads it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
                    // The title keeps the default colour; only the description below sets
                    // textSecondary.
                    TextComposables.text(title, null, 0L, 0, 0, 0, null, null, titleStyle, composer, 0, 510)
                    val descriptionColor = ColorTokens.textSecondary(composer)
                    val descriptionStyle = (composer.consume(typographyLocal) as ViennaTypography).description
                    TextComposables.text(
                        subtitle, null, descriptionColor, 0, 0, 0, null, null, descriptionStyle, composer, 0, 506,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = p1 as ViennaUcardColumnScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller left the scope's bits (mask 6) empty, the scope is compared here
                // and gives 4 or 2. For example, changed = 16 with an unchanged scope becomes 18,
                // which is the skip value below.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val spacing = UcardDefaults.DefaultSpacing
                    val colors = UcardDefaults.titleColors(
                        ColorTokens.textPrimary(composer),
                        ColorTokens.textSecondary(composer),
                        composer,
                        0,
                    )
                    val textStyles = UcardDefaults.titleTypography(
                        0f, 0, 43, TypographyStyle.H3, TypographyStyle.B2_REGULAR,
                    )
                    // Only the scope's bits (changed and 0xe) are passed on to
                    // TitleWithDescription.
                    ViennaUcardComposables.TitleWithDescription(
                        scope, title, subtitle, colors, textStyles, composer, changed and 0xe, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = b3_2.d(companion, 1f)
                    // The same 4f value goes into both the title and subtitle modifiers, so
                    // changing it moves both texts.
                    val spacing = 4f
                    // title_tag and subtitle_tag are fixed strings that tag lookups depend on, and
                    // renaming them breaks those lookups.
                    val titleModifier = TestTagModifier.testTag(j2_2.q(modifier, 0f, 0f, 0f, spacing, 7), "title_tag")
                    val titleColor = ColorTokens.textPrimary(composer)
                    val typographyLocal = LocalViennaTypography
                    val titleStyle = (composer.consume(typographyLocal) as ViennaTypography).title
                    TextComposables.text(
                        title, titleModifier, titleColor, 3, 0, 0, null, null, titleStyle, composer, 48, 496,
                    )
                    val subtitleText = subtitle
                    // A null subtitle yields an empty replace group. Its key differs by one from
                    // the filled branch, so toggling the subtitle replaces only this group.
                    if (subtitleText == null) {
                        composer.startReplaceGroup(-870672227)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-870672226)
                        TextComposables.text(
                            subtitleText,
                            TestTagModifier.testTag(
                                j2_2.o(j2_2.q(b3_2.d(companion, 1f), 0f, spacing, 0f, 0f, 13), 16f, 0f, 2),
                                "subtitle_tag",
                            ),
                            ColorTokens.textSubtitle(composer),
                            0, 0, 0, null, null,
                            (composer.consume(typographyLocal) as ViennaTypography).bodyText,
                            composer, 48, 504,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // No skip check is made here: the flags go unchanged to emergencyIndicatorContent,
                // and its return value is passed back.
                return emergencyIndicatorContent(title, subtitle, scope, composer, changed)
            }
            else -> {
                // Any variant other than 0 to 3, including negative values, lands here.
                val scope: RowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val nameStyle = (composer.consume(LocalViennaTypography) as ViennaTypography).bodyText
                    val nameModifier = TestTagModifier.testTag(scope.c(companion), "deposit_name_tag")
                    TextComposables.text(
                        title, nameModifier, 0L, 3, 1, 0, null, null, nameStyle, composer, 196608, 468,
                    )
                    // subtitle must be non-null here or !! throws NullPointerException. An empty
                    // string draws no badge: "" has length 0 and takes the empty group.
                    if (subtitle!!.length > 0) {
                        composer.startReplaceGroup(2084528754)
                        RateBadge(0, composer, TestTagModifier.testTag(scope.c(companion), "rate_badge_tag"), subtitle)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2084713576)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
