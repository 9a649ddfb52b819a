/*
 * Renders the checks screen from a ChecksState held by a view model. ChecksScreen starts
 * observeLifecycle on the current lifecycle owner, observes the view model's state LiveData and
 * hands each value, together with the view model's perform, to ChecksContent. ChecksContent draws
 * a top app bar and picks a loading spinner, a message stub, an error stub with a button, or the
 * phone-transfers-disabled view. Every user action wired here sends CoreViewEvent.Back through
 * perform.
 */
package valnodex.checks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksState
import valnodex.checks.ChecksViewModelBase
import app.resources7.StringIds
import app.resources8.ViennaIconIds
import app.navbar.ViennaTopAppBar
import app.clickableicon.ViennaDefaultClickableIconModel
import theme.ColorTokens
import app.utils.StringResources
import app.insets.rememberInsetsOnly
import app.vienna.progress.ViennaCircularProgress
import app.vienna.progress.ViennaCircularProgressSize
import app.vienna.stub.ViennaStatusStub
import app.vienna.button.TorleVia

@Composable
fun ChecksScreen(viewModel: ChecksViewModelBase) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner, so it survives recompositions and is cancelled
    // and restarted only when a different owner is supplied.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.observeLifecycle()
    }
    // Loading is the initial value, so the spinner shows until the LiveData emits its first state.
    val state by viewModel.state().observeAsState(ChecksState.Loading)
    ChecksContent(
        state = state,
        perform = viewModel::perform,
    )
}

@Composable
fun ChecksContent(
    state: ChecksState,
    perform: (CoreViewEvent) -> Unit,
) {
    // The column pads only for the navigation bar at the bottom; the top system-bar inset is
    // applied by the app bar instead.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.background)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Only the top side of the system-bar insets goes to the bar, so it extends under the
        // status bar without doubling the bottom padding.
        ViennaTopAppBar(
            windowInsets = rememberInsetsOnly(WindowInsets.systemBars, WindowInsetsSides.Top),
            title = StringResources.getString(StringIds.valnodex_v2_by_phone),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { perform(CoreViewEvent.Back) },
                painterResource(ViennaIconIds.vienna_icon_back),
            ),
        )

        when (state) {
            // weight(1f) lets the spinner take all height left below the app bar, so it centers in
            // that area.
            ChecksState.Loading -> LoadingIndicator(
                modifier = Modifier.weight(1f)
            )

            is ChecksState.Message -> {
                // With buttonText null no button is drawn, so the empty onClick is never invoked.
                MessageContent(
                    message = StringResources.getString(state.message),
                    buttonText = null,
                    onClick = {}
                )
            }

            is ChecksState.Error -> {
                // The trailing lambda is onClick, so the error button sends Back.
                MessageContent(
                    message = StringResources.getString(state.message),
                    buttonText = StringResources.getString(state.buttonText)
                ) {
                    perform(CoreViewEvent.Back)
                }
            }

            // Both callbacks, including the change-default-account one, send the same Back event.
            ChecksState.PhoneTransfersNotAllowed -> PhoneTransfersDisabled(
                onBackClick = { perform(CoreViewEvent.Back) },
                onChangeDefaultAccountClick = { perform(CoreViewEvent.Back) },
            )
        }
    }
}

@Composable
private fun LoadingIndicator(
    modifier: Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ViennaCircularProgress(size = ViennaCircularProgressSize.Medium)
    }
}

@Composable
private fun MessageContent(
    message: String,
    buttonText: String? = null,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The stub takes the height left after the optional button, which keeps the button pinned
        // at the bottom.
        ViennaStatusStub(
            modifier = Modifier.weight(1f),
            text = message,
        )
        // The button is drawn only when text is given; otherwise the stub fills the whole column.
        if (buttonText != null) {
            TorleVia(
                text = buttonText,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            )
        }
    }
}
