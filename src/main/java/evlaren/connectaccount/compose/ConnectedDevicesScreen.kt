/*
 * Renders the connected-devices list screen from a view model's state flow and sends user taps
 * back to that view model as events. Collected state picks one of three layouts. Loading and Error
 * are wrapped in a scaffold whose top area is the shared header. Data draws that same header
 * inline, followed by the device rows and an add button. Every interaction (back, retry, delete,
 * add) is sent through the single onAction callback, so the screen holds no state of its own.
 */
package evlaren.connectaccount.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.telvoro.dalvinia.presentation.model.AccountModel
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListEvent
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState
import app.alrorio.ConnectedDevicesListViewModel
import app.ui.template.ScreenTemplate
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenStyle
import app.navbar.TopAppBarWithStrings
import app.compose.util.UiHelpers
import app.ui.layout.TextValue
import app.ui.layout.DescriptionFirstContent
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.ViennaSquircleDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.resources8.ViennaIconIds

/**
 * UI списка подключённых устройств EvlaRen.
 */

@Composable
internal fun ConnectedDevicesScreen(
    viewModel: ConnectedDevicesListViewModel,
) {
    // Until the flow emits, the initial Loading value is shown, and each later emission recomposes
    // the screen with the new state.
    val state = viewModel.state().collectAsState(initial = ConnectedDevicesListState.Loading).value
    // The bound reference to perform is the only channel from the UI back to the view model.
    StateContent(state = state, onAction = viewModel::perform)
}

@Composable
private fun StateContent(
    state: ConnectedDevicesListState,
    onAction: (ConnectedDevicesListEvent) -> Unit,
) {
    // Loading and Error are matched by equality as single objects, while Data is matched by type.
    // Only Data skips ScreenScaffold, so it lays out the header itself instead of going through
    // ScreenTemplate.
    when (state) {
        ConnectedDevicesListState.Loading -> ScreenScaffold(state = state, onAction = onAction) {
            LoadingIndicator()
        }
        is ConnectedDevicesListState.Data -> DevicesContent(state, onAction)
        ConnectedDevicesListState.Error -> ScreenScaffold(state = state, onAction = onAction) {
            // Retry does not change anything locally; it only emits the event, and the view model
            // decides what state follows.
            ErrorContent(onRetry = { onAction(ConnectedDevicesListEvent.Retry) })
        }
    }
}

@Composable
private fun TopContent(
    state: ConnectedDevicesListState,
    onAction: (ConnectedDevicesListEvent) -> Unit,
) {
    // The safe cast gives null for Loading and Error, so those states show the placeholder instead
    // of an account card.
    val topAccount = (state as? ConnectedDevicesListState.Data)?.account

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The title is empty, so the bar shows only the back icon, and tapping it emits Back.
        TopAppBarWithStrings(
            modifier = Modifier.statusBarsPadding(),
            applicationId = null,
            title = "",
            navigationIcon = ViennaDefaultClickableIconModel(
                onClick = { onAction(ConnectedDevicesListEvent.Back) },
                drawable = painterResource(id = ViennaIconIds.vienna_icon_back),
            ),
        )

        ViennaSectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            title = AnnotatedString(stringResource(BankStrings.dalvinia_evlaren_account_title)),
            icon = painterResource(id = ViennaIconIds.vienna_icon_sbp),
            colors = ViennaSquircleDefaults.colors(),
        )

        // let returns Unit, which is not null, so the elvis branch runs only when there is no
        // account. For example, Loading yields the placeholder, while Data with an account yields
        // the card.
        topAccount?.let { AccountItem(it, modifier = Modifier.padding(top = 16.dp)) }
            ?: AccountPlaceholder(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .padding(top = 16.dp),
            )
    }
}

@Composable
private fun DevicesContent(
    data: ConnectedDevicesListState.Data,
    onAction: (ConnectedDevicesListEvent) -> Unit,
) {
    // The Column fills the screen and paints the background itself, because this branch does not
    // use ScreenTemplate.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.dynamicColorLowerG()),
        verticalArrangement = Arrangement.Top,
    ) {
        TopContent(state = data, onAction = onAction)
        Spacer(Modifier.height(40.dp))
        // The two paddings stack, giving 26dp at the start and 16dp at the end. DevicesListTitle
        // then adds 16dp vertically.
        DevicesListTitle(modifier = Modifier.padding(horizontal = 16.dp).padding(start = 10.dp))

        // Rows are composed eagerly, one for each list entry, with no keys and no lazy list. An
        // empty list leaves only the title and the add button, and a duplicate entry shows twice.
        data.devices.forEach { device ->
            DeviceItem(
                model = device,
                onAction = onAction,
                modifier = Modifier.padding(start = 10.dp)
            )
        }

        AddOtherAccountButton(
            onClick = { onAction(ConnectedDevicesListEvent.AddOther) },
            modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
        )
    }
}


@Composable
private fun ErrorContent(
    onRetry: () -> Unit,
) {
    // Both strings are resolved during composition, so they follow the current locale and
    // configuration.
    val message = stringResource(BankStrings.dalvinia_connected_devices_list_error_message)
    val buttonText = stringResource(BankStrings.dalvinia_connected_devices_list_error_button)
    UiHelpers.StatusItem(
        modifier = Modifier.fillMaxWidth(),
        style = BrideRenStyle(textColor = ColorTokens.dynamicColorUpperM0()),
        iconDrawable = painterResource(id = ViennaIconIds.vienna_icon_heart_broken),
        iconColors = DefaultViennaSquircleColors(
            ColorTokens.dynamicColorLowerI(),
            ColorTokens.dynamicColorLowerH(),
            ColorTokens.dynamicColorUpperN0(),
            ColorTokens.dynamicColorUpperI0()
        ),
        status = message,
        buttonText = buttonText,
        onAction = onRetry,
    )
}

@Composable
private fun ScreenScaffold(
    state: ConnectedDevicesListState,
    onAction: (ConnectedDevicesListEvent) -> Unit,
    content: @Composable () -> Unit,
) {
    // Loading and Error reuse TopContent as topContent, so the back button and header stay visible
    // and usable while loading or after a failure.
    ScreenTemplate(
        content = {
            content()
        },
        topContent = {
            TopContent(state = state, onAction = onAction)
        },
    )
}

@Composable
private fun AccountItem(
    model: AccountModel,
    modifier: Modifier = Modifier,
) {
    // forceUnclickable is set to true, so the account card is display-only, and the name and
    // balance are shown as two text lines.
    ViennaSquircleCell(
        modifier = modifier.fillMaxWidth(),
        model = SquircleIconModel(
            icon = painterResource(model.currencyDrawableRes),
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0(),
            ),
            forceUnclickable = true,
        ),
        content = DescriptionFirstContent(
            descriptionAbove = TextValue(model.name),
            descriptionBelow = TextValue(model.balance),
        ),
    )
}

@Composable
private fun DeviceItem(
    model: ConnectedDeviceModel,
    onAction: (ConnectedDevicesListEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            val currentDeviceTitle = stringResource(BankStrings.dalvinia_connect_current_device_text)

            // The current device shows the fixed resource string instead of its own name, while
            // other devices show model.name.
            val title = if (model.isCurrentDevice) currentDeviceTitle else model.name
            Text(
                text = title,
                color = ColorTokens.dynamicColorUpperM0(),
                style = ViennaTypography.h1
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = model.createdDate,
                color = ColorTokens.dynamicColorUpperN0(),
                style = ViennaTypography.h2
            )
        }
        // The 20dp icon emits DeleteDevice carrying the whole model. Nothing here asks for
        // confirmation, so any follow-up is handled by the view model.
        Icon(
            modifier = Modifier.size(20.dp).clickable { onAction(ConnectedDevicesListEvent.DeleteDevice(model)) },
            painter = painterResource(id = ViennaIconIds.vienna_icon_clear_filled),
            contentDescription = null,
            tint = ColorTokens.dynamicColorUpperN0()
        )
    }
}

/** Занимает место карточки счёта, пока счёт не получен. */
@Composable
private fun AccountPlaceholder(
    modifier: Modifier = Modifier,
) {
    // With the caller's modifier, height(72) is applied before the 16dp top padding, so the total
    // stays 72dp, and this inner height is limited to the remaining 56dp.
    Spacer(modifier = modifier.height(72.dp))
}

@Composable
private fun DevicesListTitle(
    modifier: Modifier = Modifier,
) {
    val style = ViennaTypography.h3
    val title = stringResource(BankStrings.dalvinia_evlaren_devices_list_title)

    Text(
        modifier = modifier.padding(vertical = 16.dp),
        text = title,
        style = style,
        color = ColorTokens.dynamicColorUpperM0(),
    )
}

@Composable
private fun AddOtherAccountButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val style = ViennaTypography.h1
    // paletteUpperD0 is read as a property, unlike the function-style color tokens used elsewhere
    // in this file.
    val color = ColorTokens.paletteUpperD0
    val title =
        stringResource(BankStrings.dalvinia_evlaren_add_other_account)

    Text(
        text = title,
        modifier = modifier.clickable { onClick() }.padding(16.dp),
        style = style,
        color = color,
    )
}

@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The Box centers the indicator only when the caller gives it size. With the default Modifier,
    // the Box wraps ProgressBar tightly.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ProgressBar()
    }
}
