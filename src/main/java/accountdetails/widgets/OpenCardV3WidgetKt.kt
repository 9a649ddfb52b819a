/*
 * Shows a centred chip with a card-add icon and localized open-card text, and calls onClick when
 * it is tapped. openCardV3Widget wraps openCardButton in AnimatedContent keyed on
 * AccountOpenCardV3WidgetState. The content lambda never reads that state, so a state change only
 * crossfades the chip into an identical one.
 */
package accountdetails.widgets

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import chipcolors.ChipColorDefaults
import chips.item.ChipsItemDefaults
import chips.item.ChipsTextContainer
import chips.ClickableChipsItem
import chips.item.ViennaChipsItemIcon
import theme.ColorTokens
import ru.telvoro.accountdetailsv2.R
import ru.telvoro.accountdetailsv2.presentation.model.widgets.openCardV3Widget.AccountOpenCardV3WidgetState
import app.ui.compose11.AnnotatedText
import app.ixtario.content.TypographyStyle
import vienna.R as ViennaR

@Composable
fun openCardButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The Box fills the width and centres the chip, so the chip keeps its own size instead of
    // stretching across the row.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Normal and pressed backgrounds use the same colour token, so pressing does not change
        // the chip's colour; the text uses the B3 regular style.
        ClickableChipsItem(
            icon = ViennaChipsItemIcon(
                painterId = ViennaR.drawable.vienna_icon_card_add_new,
            ),
            text = ChipsTextContainer(
                label = AnnotatedText(
                    text = stringResource(R.string.account_details_v2_open_card_text)
                ),
            ),
            onClick = onClick,
            dimensions = ChipsItemDefaults.defaultDimensions(
                textStyle = TypographyStyle.B3_REGULAR,
            ),
            colors = ChipColorDefaults.colors(
                textColor = ColorTokens.chipText,
                backgroundColor = ColorTokens.chipBackground,
                pressedBackgroundColor = ColorTokens.chipBackground,
            ),
        )
    }
}

@Composable
fun openCardV3Widget(
    state: AccountOpenCardV3WidgetState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) {
        // The caller's modifier is applied to the Box inside the animated content, not to
        // AnimatedContent itself, so it sizes and positions the chip's container.
        openCardButton(
            onClick = onClick,
            modifier = modifier,
        )
    }
}
