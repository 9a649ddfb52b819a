/*
 * Renders the account-close screen from a view model's state. Each of the two route functions
 * takes one view-model interface, turns its LiveData into Compose state that starts at
 * LoadingState, and passes that state and the model's perform function to one shared content
 * composable. The content sends Created on the ON_CREATE lifecycle event and BackClicked on back
 * press. It then shows the data card when the state is StateData and a loading box otherwise. The
 * card's buttons send the events carried inside the state back through the same onEvent.
 */
package accountclose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.accountclose.presentation.model.AccountCloseViewState

import viewmodel.IAccountClosePostsaleViewModel
import viewmodel.IAccountCloseViewModel

@Composable
internal fun AccountCloseRoute(viewModel: IAccountCloseViewModel) {
    // Because the initial value is LoadingState, the spinner shows until the LiveData first emits.
    val viewState = rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initialValue = AccountCloseViewState.LoadingState,
    )
    // Keyed on viewModel, the function reference stays the same across recompositions and changes
    // only when a different view model is passed in.
    val onEvent = remember(viewModel) { viewModel::perform }
    AccountCloseContent(
        viewState = viewState,
        onEvent = onEvent,
    )
}

@Composable
internal fun AccountCloseAltRoute(viewModel: IAccountClosePostsaleViewModel) {
    val viewState = rememberLiveDataStateOf(
        liveData = viewModel.state(),
        initialValue = AccountCloseViewState.LoadingState,
    )
    // Kept stable in the same way as the other route, so the shared content treats both view
    // models alike.
    val onEvent = remember(viewModel) { viewModel::perform }
    AccountCloseContent(
        viewState = viewState,
        onEvent = onEvent,
    )
}

@Composable
internal fun AccountCloseContent(
    viewState: AccountCloseViewState,
    onEvent: (AccountCloseViewEvent) -> Unit,
) {
    // The callback is remembered against onEvent, so the effect keeps one lambda while onEvent
    // stays the same.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_CREATE,
        onEvent = remember(onEvent) {
            {
                onEvent(AccountCloseViewEvent.Created)
            }
        }
    )
    BackHandler(
        onBack = remember(onEvent) { { onEvent(AccountCloseViewEvent.BackClicked) } },
    )

    ContainerCard {
        // Every state other than StateData, LoadingState included, falls through to the spinner.
        when (viewState) {
            is AccountCloseViewState.StateData -> AccountCloseCard(
                data = viewState,
                onEvent = onEvent,
            )
            else -> AccountCloseLoading()
        }
    }
}

@Composable
internal fun AccountCloseCard(
    modifier: Modifier = Modifier,
    data: AccountCloseViewState.StateData,
    onEvent: (AccountCloseViewEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two padding calls stack, giving 16dp on the sides, 12dp above and 16dp below the
        // title.
        Text(
            data.title,
            modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp, bottom = 16.dp),
            style = LocalViennaTypography.current.title,
        )
        // When disabled, the icon keeps the accent colour and only the background switches to the
        // disabled container colour.
        Cell(
            CellIconModel(
                painterResource(data.illustration),
                IconColors(
                    iconColor = ColorTokens.accent,
                    backgroundColor = ColorTokens.accentContainer,
                    disabledIconColor = ColorTokens.accent,
                    disabledBackgroundColor = ColorTokens.disabledContainer,
                ),
                null,
            ),
            CellContentModel(CellText(data.description), null),
            null,
            params = CellDefaults.params(
                // default cell paddings with horizontal insets of 16dp
                paddingValues = CellDefaults.params().paddingValues.copy(start = 16.dp, end = 16.dp),
            ),
        )
        Spacer(modifier.height(16.dp))
        // Buttons are added primary first, then secondary, and a null button is skipped, so the
        // list holds zero, one or two entries.
        ActionButtonsContainer(
            orientation = Orientation.Vertical,
            buttons = buildList {
                // The destructuring follows the component order of the button value: loading flag,
                // then text, then the event sent on click.
                data.primaryButton?.let { (isLoading, text, event) ->
                    add(TorleViaModel(text = text, onClick = { onEvent(event) }, isLoading = isLoading))
                }
                data.secondaryButton?.let { (isLoading, text, event) ->
                    add(TorleViaModel(text = text, onClick = { onEvent(event) }, isLoading = isLoading))
                }
            },
            contentModifier = modifier.testTag("accountclosebtncontainertag"),
            style = TorleViaDefaults.containerStyle(
                PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 20.dp),
                ColorTokens.surface,
                0.dp,
                ContainerDividerDefaults.divider(),
                ContainerDividerDefaults.shadow(),
            ),
        )
    }
}

/**
 * The box has a fixed 320dp height, so the card keeps a set size while the spinner sits centred on
 * the surface colour.
 */
@Composable
internal fun AccountCloseLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
            .background(ColorTokens.surface)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            size = ProgressIndicatorSizes.Large,
        )
    }
}
