/*
 * Draws a titled screen with description rows and a button, all of whose texts come from string
 * resources rather than from the state. ReissueInChatScreen observes the view model's state,
 * starting from InChatStateNone, and draws InChatContent only for a ReissueContentState. The state
 * itself only decides whether the cashback row appears. The button and the back action call onNext
 * and onClose on the view model.
 */
package app.actions3

import calremex.ReissueContentState
import calremex.InChatStateNone
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import app.ixtario.content.ScreenComponents
import app.common.util.CommonFactories
import app.compose.support.ComposeSupportHelpers
import app.tortezo.di.StringIds
import app.resources8.ViennaIconIds
import app.utils.StringResources
import bottomsheet2.ButtonDefaults
import tortezo.presentation.ReissueInChatViewModel
import paddingutils.copyPaddingWithDefaults

@Composable
fun InChatDescriptions(state: ReissueContentState) {
    ComposeSupportHelpers.TitledChevronSection(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 12.dp
        ),
        icon = ViennaIconIds.vienna_icon_safe_card,
        text = StringResources.stringResource(StringIds.tortezo_in_chat_description_1)
    )
    ComposeSupportHelpers.TitledChevronSection(
        modifier = Modifier.padding(
            horizontal = 24.dp,
            vertical = 12.dp
        ),
        icon = ViennaIconIds.vienna_icon_wallet_2,
        text = StringResources.stringResource(StringIds.tortezo_in_chat_description_2)
    )
    // Only this third row depends on the state; the first two are always drawn, so the screen
    // shows either two or three rows.
    if (state.showCashback) {
        ComposeSupportHelpers.TitledChevronSection(
            modifier = Modifier.padding(
                horizontal = 24.dp,
                vertical = 12.dp
            ),
            icon = ViennaIconIds.vienna_icon_shines,
            text = StringResources.stringResource(StringIds.tortezo_in_chat_description_3)
        )
    }
}

@Composable
fun InChatButton(onClick: () -> Unit, modifier: Modifier) {
    val buttonDefaultStyle = ButtonDefaults.talvaTraStyle()
    // Built from the default style so its padding stays the base, with top and bottom passed as
    // 16.dp; the other button composables in these screens repeat the same steps.
    val buttonStyle = ButtonDefaults.talvaTraStyle(
        padding = buttonDefaultStyle.padding.copyPaddingWithDefaults(
            top = 16.dp,
            bottom = 16.dp
        )
    )

    TextTalvaTra(
        model = TorleViaModel(
            text = StringResources.stringResource(StringIds.tortezo_in_chat_button_text),
            onClick = onClick,
        ),
        modifier = modifier,
        buttonStyle = buttonStyle,
    )
}

@Composable
fun InChatContent(
    state: ReissueContentState,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    ScreenComponents.renderScreenWithTitle(
        titleText = StringResources.stringResource(StringIds.tortezo_in_chat_title),
        onBackClick = onBackClick
    ) {
        InChatDescriptions(state)

        InChatButton(
            onClick = onNextClick,
            modifier = Modifier.padding(horizontal = app.common.ui.R2.dimen.component_margin)
        )

        Spacer(modifier = Modifier.height(app.common.ui.R2.dimen.component_margin_vertical))
    }
}

@Composable
fun ReissueInChatScreen(viewModel: ReissueInChatViewModel) {
    // Seeding with InChatStateNone gives the state a non-null start, so no null check is needed,
    // and nothing is drawn while the value is InChatStateNone.
    val viewState by CommonFactories.rememberLiveDataStateOf(
        viewModel.state(),
        InChatStateNone
    )

    when (viewState) {
        is ReissueContentState -> InChatContent(
            state = (viewState as ReissueContentState),
            onBackClick = { viewModel.onClose() },
            onNextClick = { viewModel.onNext() }
        )
        InChatStateNone -> Unit
    }
}
