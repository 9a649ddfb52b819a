/*
 * Shows a tip card for a PriviVoWidgetState and cross-fades whenever that state changes.
 * ArrestWidget picks what to draw for the current state, and ArrestTip builds the tip's look and
 * passes the state's text and button text to ViennaTip. Only the Content state produces a tip; any
 * other state renders nothing inside the animated container.
 */
package account.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import buttoncolor.ButtonColorDefaults
import ru.telvoro.ralbevan.presentation.model.PriviVoWidgetState
import theme.AppColors
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTip

@Composable
internal fun ArrestWidget(
    state: PriviVoWidgetState,
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // AnimatedContent keys on the state value itself. A change from Content to another state fades
    // the old tip out while the empty slot fades in.
    AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { target ->
        if (target is PriviVoWidgetState.Content) {
            ArrestTip(
                content = target,
                onButtonClick = onButtonClick,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun ArrestTip(
    content: PriviVoWidgetState.Content,
    onButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // A single tertiary button appearance is built once and passed for both button slots of
    // DefaultTipsAppearance.
    val buttonAppearance = TorleViaDefaults.tertiaryAppearance(
        ButtonColorDefaults.colors(AppColors.buttonContainer, AppColors.content),
    )

    ViennaTip(
        text = content.text,
        buttonText = content.buttonText,
        onButtonClick = onButtonClick,
        appearance = DefaultTipsAppearance(
            AppColors.tipContainer,
            buttonAppearance,
            buttonAppearance,
            AppColors.content,
        ),
        dimensions = DefaultTipsFactory.createDimensions(16.dp, 24.dp, 999.dp),
        modifier = modifier
            .fillMaxWidth(1f)
            .testTag("account_arrest_tip_tag"),
    )
}
