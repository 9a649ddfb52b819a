/*
 * Shows the screen displayed when the chosen address cannot be delivered to. The route reads the
 * ViewModel's LiveData state and renders a nav bar with a back button above a list of addresses.
 * All UI events go to viewModel.onEvent. Commands from the ViewModel are observed separately:
 * OpenActivity starts an intent through an activity-result launcher, and its result returns to
 * viewModel.onActivityResult.
 */
package app.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.address.NoDeliveryToChosenAddressViewModel
import app.commands.ObserveCommands
import app.navbar.NavBarIcon
import app.navbar.NavBarLayout
import app.navbar.NavBarText
import app.navbar.NavBarTitle
import app.navbar.ViennaDefaults
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import ru.telvoro.core.mvvm.command.CommandsSource
import ru.telvoro.talsara.presentation.model.command.NoDeliveryToChosenAddressCommand
import ru.telvoro.talsara.presentation.model.event.NoDeliveryToChosenAddressEvent
import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState

@Composable
private fun NoDeliveryContent(
    list: List<NoDeliveryToChosenAddressState.Address>,
    onEvent: (NoDeliveryToChosenAddressEvent) -> Unit,
) {
    val title = AnnotatedString(stringResource(R.string.talsara_no_delivery_to_chosen_address_title))
    val subtitle = AnnotatedString(stringResource(R.string.talsara_no_delivery_to_chosen_address_subtitle))

    val titleStyle = ViennaDefaults.titleStyle(
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
        typography = TypographyStyle.B1_REGULAR,
        color = ColorTokens.textPrimary,
    )
    // The same title text fills both text slots of NavBarText, and the nav bar has no extra third
    // element.
    val navBarTitle = NavBarTitle(NavBarText(title, title), subtitle, null)
    val backIcon = painterResource(R.drawable.vienna_icon_back)
    // Remembered against onEvent so that the back-click lambda stays the same object across
    // recompositions unless the callback changes.
    val onBackClick = remember(onEvent) {
        { onEvent(NoDeliveryToChosenAddressEvent.BackClick) }
    }

    NavBarLayout(
        modifier = Modifier.statusBarsPadding(),
        title = navBarTitle,
        navigationIcon = NavBarIcon(null, null, onBackClick, backIcon),
        subtitleStyle = ViennaDefaults.subtitleStyle(
            typography = TypographyStyle.B1_REGULAR,
            color = ColorTokens.textSecondary,
        ),
        titleStyle = titleStyle,
    ) {
        AddressList(
            list = list,
            onEvent = onEvent,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun NoDeliveryRoute(viewModel: NoDeliveryToChosenAddressViewModel) {
    // observeAsState yields null until the LiveData has emitted a value.
    val noDeliveryState = viewModel.state().observeAsState().value

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { viewModel.onActivityResult(it) }
    )

    // Nothing is drawn before the first state arrives, so the screen is blank until the ViewModel
    // publishes.
    if (noDeliveryState != null) {
        // AnimatedContent animates a transition each time the observed state changes to a new
        // value, and every frame redraws the full content for that state.
        AnimatedContent(
            targetState = noDeliveryState,
            label = "NoDeliveryToChosenAddressScreen animated content",
        ) { state ->
            NoDeliveryContent(
                list = state.addresses,
                onEvent = viewModel::onEvent,
            )
        }
    }

    // Only OpenActivity commands are handled; any other command type passes through with no
    // effect.
    val onCommand = remember(launcher) {
        { command: NoDeliveryToChosenAddressCommand ->
            if (command is NoDeliveryToChosenAddressCommand.OpenActivity) {
                launcher.launch(command.intent)
            }
        }
    }
    ObserveCommands(CommandsSource(viewModel.commands), onCommand)
}

@Composable
private fun AddressList(
    list: List<NoDeliveryToChosenAddressState.Address>,
    onEvent: (NoDeliveryToChosenAddressEvent) -> Unit,
    modifier: Modifier,
) {
    // A single timestamp holder, starting at 0, is remembered per list and shared by every row. It
    // survives recomposition but is reset when the list leaves the composition.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One row per address. A click sends AddressClick carrying that row's address object.
        items(list) { address ->
            AddressItem(
                address = address,
                lastClickTime = lastClickTime,
                onClick = { onEvent(NoDeliveryToChosenAddressEvent.AddressClick(address)) },
            )
        }
    }
}
