/*
 * Renders one benefit detail entry by dispatching on the model's subtype. A Button becomes an
 * action button that can show a loading state, and a Squircle becomes a cell with an accent icon,
 * a line of text and an optional trailing chevron. Both paths pass the original model back through
 * the same onClick callback, so the caller decides what each tap means. Squircle cells shrink
 * slightly on press instead of showing a ripple.
 */
package app.subscription.benefits

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import button.ActionButton
import talvatra.TorleViaModel
import buttonstyle.buttonStyle
import app.ui.colors.SquircleCell
import cell.SquircleLeading
import cellcontent.CellText
import app.ui.layout.TextValue
import cellcontent.TrailingIcon
import colors.cellColors
import designsystem.R
import dimensions.cellDimensions
import icons.iconResId
import modifiers.scaleOnPress
import ru.telvoro.galrodex.presentation.model.BenefitDetailModel
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens

/**
 * Отображает элемент детализации льготы: кнопку ([BenefitDetailModel.Button]) или сквиркл
 * ([BenefitDetailModel.Squircle]). Сквиркл кликабелен только при ненулевом
 * [BenefitDetailModel.Squircle.actionType].
 */
object BenefitDetailItems {

    /**
     * Dispatch point for each entry of the details list; the caller's modifier and callback reach
     * whichever renderer handles the subtype unchanged.
     */
    @Composable
    fun DetailItem(
        modifier: Modifier,
        model: BenefitDetailModel,
        onClick: (BenefitDetailModel) -> Unit,
    ) {
        when (model) {
            is BenefitDetailModel.Button -> ButtonBenefit(
                modifier = modifier,
                button = model,
                onClick = onClick,
            )

            is BenefitDetailModel.Squircle -> SquircleBenefit(
                modifier = modifier,
                squircle = model,
                onClick = onClick,
            )
        }
    }

    @Composable
    fun ButtonBenefit(
        modifier: Modifier,
        button: BenefitDetailModel.Button,
        onClick: (BenefitDetailModel) -> Unit,
    ) {
        // The callback is wrapped so a tap reports this button's model, and isLoading is forwarded
        // as the button's loading flag; the style is built with icon = null, so the button shows
        // text only.
        ActionButton(
            modifier = modifier.testTag(BENEFIT_BUTTON_TAG),
            model = TorleViaModel(
                text = button.title,
                onClick = { onClick(button) },
                loading = button.isLoading,
            ),
            style = buttonStyle(icon = null),
        )
    }

    @Composable
    fun SquircleBenefit(
        modifier: Modifier,
        squircle: BenefitDetailModel.Squircle,
        onClick: (BenefitDetailModel) -> Unit,
    ) {
        val context = LocalContext.current
        // The model's icon identifier is resolved through the current context into a drawable
        // resource id, which feeds both the painter below and the semantics entry on the cell.
        val iconRes = context.iconResId(squircle.icon)
        // One remembered interaction source is shared by clickable and scaleOnPress, so the scale
        // animation follows exactly the presses the click handler sees; remember keeps it across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        val iconPainter = painterResource(iconRes)
        val backgroundAccent = ColorTokens.backgroundAccent()
        val iconAccent = ColorTokens.iconAccent()
        val backgroundSecondary = ColorTokens.backgroundSecondary()
        val iconSecondary = ColorTokens.iconSecondary()
        val leading = SquircleLeading(
            iconPainter,
            DefaultViennaSquircleColors(backgroundAccent, backgroundSecondary, iconAccent, iconSecondary),
            null,
        )
        val content = CellText(TextValue(squircle.text), null)
        val chevron = TrailingIcon(null, painterResource(R.drawable.vienna_icon_chevron))
        // Шеврон и клик доступны только при наличии действия
        val trailing = if (squircle.actionType != null) chevron else null
        val cellDimensions = cellDimensions()
        // Title, subtitle and icon colors all use the primary text token.
        val cellColors = cellColors(
            titleColor = ColorTokens.textPrimary(),
            subtitleColor = ColorTokens.textPrimary(),
            iconColor = ColorTokens.textPrimary(),
        )

        // The caller's modifier comes first, then click handling, then a press scale to 0.97 with
        // a spring, then semantics exposing the icon resource id. With indication = null there is
        // no ripple, so the scale is the only press feedback. When actionType is null the
        // clickable is disabled and registers no presses.
        val squircleModifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = squircle.actionType != null,
                onClick = { onClick(squircle) },
            )
            .scaleOnPress(interactionSource, 0.97f, spring())
            .semantics { drawableResId = iconRes }

        SquircleCell(
            leading,
            content,
            trailing,
            squircleModifier,
            dimensions = cellDimensions,
            colors = cellColors,
        )
    }

    /**
     * Test tag set on the action button so UI tests can find it.
     */
    private const val BENEFIT_BUTTON_TAG = "benefit_button_tag"
}
