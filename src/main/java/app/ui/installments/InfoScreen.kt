/*
 * Jetpack Compose UI for an info screen driven by a view model's state. InfoScreenWithViewModel
 * observes the LiveData state and InfoStateContent picks a layout for it: a lone bottom button
 * while loading, InfoScreen for content, or an error screen with a reload action. Every user
 * action flows back through the onEvent callback, which here is the view model's perform method.
 * NortaRenContent lays out a scrollable column with header content followed by one block per date
 * group.
 */
package app.ui.installments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sellevel.info.InfoViewModel
import app.common.util.rememberLiveDataStateOf
import app.designsystem.AppScaffold
import app.designsystem.ButtonTestTagConstants
import app.designsystem.PrimaryFilledButton
import app.screen2.ErrorScreenContent
import theme.ColorTokens
import ru.telvoro.brarera.R
import ru.telvoro.brarera.presentation.model.InfoScreenModel
import ru.telvoro.brarera.presentation.viewmodel.info.InfoScreenEvent
import ru.telvoro.brarera.presentation.viewmodel.info.InfoState

@Composable
internal fun InfoScreen(
    model: InfoScreenModel,
    onEvent: (InfoScreenEvent) -> Unit,
) {
    // The test tag lets UI tests find the screen; both the body and the bottom bar receive the
    // same model and event callback.
    AppScaffold(
        modifier = Modifier.testTag("active_installments_screen_tag"),
        backgroundColor = ColorTokens.dynamicColorLowerG(),
        content = { InfoScreenContent(model, onEvent, Modifier) },
        bottomBar = { NortaRenBottomBar(model, onEvent) },
    )
}

@Composable
private fun ErrorContent(
    description: String,
    onEvent: (InfoScreenEvent) -> Unit,
) {
    // The primary error action sends OnClickEnter and the reload button sends OnClickAction, so
    // the view model decides what each one does.
    ErrorScreenContent.errorScreen(
        description = description,
        reloadButtonText = stringResource(R.string.ccactive_installments_try_again),
        onClickEvent = { onEvent(InfoScreenEvent.OnClickEnter) },
        onReloadClickEvent = { onEvent(InfoScreenEvent.OnClickAction) },
    )
}

@Composable
fun InfoScreenWithViewModel(viewModel: InfoViewModel) {
    // LoadingState is the initial value until the LiveData emits, so the first composition always
    // shows the loading layout; each later emission recomposes with the new state.
    val state by rememberLiveDataStateOf(viewModel.state(), InfoState.LoadingState)
    InfoStateContent(state, viewModel::perform)
}

@Composable
private fun InfoStateContent(
    state: InfoState,
    onEvent: (InfoScreenEvent) -> Unit,
) {
    when (state) {
        // While loading, the screen shows no body, only a button that sends OnClickEnter.
        InfoState.LoadingState -> BottomBarButton(onClick = { onEvent.invoke(InfoScreenEvent.OnClickEnter) })
        is InfoState.ContentState -> InfoScreen(state.model, onEvent)
        is InfoState.ErrorState -> ErrorContent(state.description, onEvent)
    }
}

@Composable
internal fun NortaRenContent(
    model: InfoScreenModel,
    isCardAvailable: Boolean,
    modifier: Modifier,
    onEvent: (InfoScreenEvent) -> Unit,
) {
    // The caller's modifier is applied before verticalScroll, so the whole column, header
    // included, scrolls as one.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        InfoScreenContent(
            model,
            onEvent,
            Modifier.padding(horizontal = 24.dp),
        )
        // Only the first date group gets the card availability flag and the event handler.
        model.activeInstalments.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    // With three groups, for example, index 0 is drawn by NortaRenList, and
                    // indices 1 and 2 are drawn by NortaRenByDate, which receives only the item
                    // and a modifier.
                    NortaRenList(
                        isCardAvailable = isCardAvailable,
                        model = item,
                        onEvent = onEvent,
                        modifier = Modifier.padding(horizontal = 8.dp),
                    )
                }

                else -> NortaRenByDate(item, Modifier.padding(horizontal = 8.dp))
            }
        }
        // Fixed trailing space so the last group is not flush with the bottom edge of the scrolled
        // content.
        Spacer(modifier = Modifier.height(36.dp))
    }
}

@Composable
private fun BottomBarButton(onClick: () -> Unit = {}) {
    // The scaffold has an empty body; onClick defaults to a no-op when no handler is passed.
    AppScaffold(
        backgroundColor = ColorTokens.dynamicColorLowerG(),
        bottomBar = {
            PrimaryFilledButton(
                modifier = Modifier.testTag(ButtonTestTagConstants.DETAIL_PAGE),
                text = stringResource(R.string.take_credit_button_title),
                onClick = onClick,
            )
        },
        content = {},
    )
}
