/*
 * Shows the same tip as the themed variant, but with the library's default appearance and the
 * caller's modifier. ArrestTipBox shows it only while the state is Content, and the animated host
 * runs the enter and exit transitions.
 */
package accountdetails.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.animation3.AnimatedVisibilityHost
import app.animation3.TransitionSpecs
import ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget.PriviVoWidgetState
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTip

@Composable
fun ArrestTip(
    modifier: Modifier,
    content: PriviVoWidgetState.Content,
    onClick: () -> Unit
) {
    // The caller's modifier is extended with full width and the same test tag that
    // ArrestTipContent uses, so a test cannot tell the two tips apart by tag.
    val modifier = modifier.fillMaxWidth().testTag("account_arrest_tip_tag")
    val appearance = DefaultTipsFactory.defaultAppearance()
    ViennaTip(
        modifier = modifier,
        text = content.text,
        buttonText = content.buttonText,
        onButtonClick = onClick,
        appearance = appearance
    )
}

@Composable
fun ArrestTipBox(
    modifier: Modifier,
    onButtonClick: () -> Unit,
    state: PriviVoWidgetState
) {
    AnimatedVisibilityHost(
        visible = state is PriviVoWidgetState.Content,
        enterTransition = TransitionSpecs.enterTransition(),
        exitTransition = TransitionSpecs.exitTransition()
    ) {
        // The check is repeated for the smart cast to Content; for any other state nothing is
        // drawn inside the host.
        if (state is PriviVoWidgetState.Content) {
            ArrestTip(modifier, state, onButtonClick)
        }
    }
}
