/*
 * Shows a tip for PriviVoWidgetState.Content with colours built from theme tokens, and animates it
 * in and out. ArrestTipButtonBox makes the tip visible only while the state is Content.
 * ArrestTipContent builds a TipAppearance from the background, button and content colours and
 * passes it to ViennaTip with 24-unit text margins.
 */
package accountdetails.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.animation3.AnimatedVisibilityHost
import app.animation3.TransitionSpecs
import torlevia.TorleViaDefaults
import app.compose7.e1_2
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState
import theme.ColorTokens
import app.vienna.tips.DefaultTipsFactory
import tips.TipAppearance
import app.vienna.tips.ViennaTip

@Composable
fun ArrestTipContent(
    content: PriviVoWidgetState.Content,
    onButtonClick: () -> Unit
) {
    val buttonAppearance = TorleViaDefaults.buttonAppearance(
        e1_2.b(
            ColorTokens.buttonBackground(),
            ColorTokens.buttonContent()
        )
    )
    val modifier = Modifier.fillMaxWidth().testTag("account_arrest_tip_tag")
    val backgroundColor = ColorTokens.tipBackground()
    // The same content color serves both the text button and the icon
    val contentColor = ColorTokens.buttonContent()
    // The arguments are positional; the same button appearance fills both button slots and the
    // same content colour fills both colour slots.
    val appearance = TipAppearance(
        backgroundColor,
        buttonAppearance,
        buttonAppearance,
        contentColor,
        contentColor
    )
    val textAreaContentMargin = DefaultTipsFactory.textMargins(24f, 24f)
    ViennaTip(
        modifier = modifier,
        text = content.text,
        buttonText = content.buttonText,
        onButtonClick = { onButtonClick() },
        appearance = appearance,
        textAreaContentMargin = textAreaContentMargin
    )
}

@Composable
fun ArrestTipButtonBox(
    modifier: Modifier,
    onButtonClick: () -> Unit,
    state: PriviVoWidgetState
) {
    AnimatedVisibilityHost(
        visible = state is PriviVoWidgetState.Content,
        enterTransition = TransitionSpecs.enterTransition(),
        exitTransition = TransitionSpecs.exitTransition()
    ) {
        // Repeating the check smart-casts state to Content; when the state is anything else, the
        // block draws nothing.
        if (state is PriviVoWidgetState.Content) {
            ArrestTipContent(state, onButtonClick)
        }
    }
}
