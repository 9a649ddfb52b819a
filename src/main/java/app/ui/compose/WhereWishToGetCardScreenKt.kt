/*
 * Builds the screen that asks where the user wishes to get a card. It is a full-size box holding a
 * header screen with title, subtitle and back icon, and the body is delegated to
 * WhereWishToGetCardContentBody. Outside the box, an event handler maps to a back click, and a
 * command handler launches the location permission request whose result returns as an
 * OnPermissionsResult event. WhereWishToGetCardScreen connects this to the view model: it collects
 * state, renders only once the state is non-null, sends events to perform and wraps the view
 * model's commands for the command handler.
 */
package app.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.b1_2
import app.address.WhereWishToGetCardViewModel
import app.commands.SetupCommandsHandler
import app.events.EventHandler
import app.header.HeaderContent
import app.header.HeaderDefaults
import app.header.HeaderTitle
import app.clickableicon.ViennaDefaultClickableIconModel
import app.productorder.ProductOrderStrings
import app.resources.ViennaDrawables
import app.screen.HeaderScreen
import app.ixtario.content.TypographyStyle
import theme.ColorTokens as ViennaTheme
import app.ui.compose.CommandDispatcher
import ru.telvoro.talsara.presentation.model.event.WhereWishToGetCardEvent
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState

// Location permissions requested through the launcher when a command arrives
@JvmField
val LOCATION_PERMISSIONS: Array<String> = arrayOf(
    "android.permission.ACCESS_COARSE_LOCATION",
    "android.permission.ACCESS_FINE_LOCATION"
)

@Composable
fun WhereWishToGetCardContent(
    state: WhereWishToGetCardState,
    onEvent: (WhereWishToGetCardEvent) -> Unit,
    commands: CommandDispatcher,
    modifier: Modifier = Modifier
) {
    // The launcher is remembered across recompositions. Its result is passed unchanged to onEvent,
    // so the view model handles both granted and denied outcomes.
    val permissionsLauncher = rememberLauncherForActivityResult(b1_2(1)) { result ->
        onEvent(WhereWishToGetCardEvent.OnPermissionsResult(result))
    }

    // Read here and passed into the body. It can be null when no keyboard controller is available.
    val controller = LocalSoftwareKeyboardController.current

    val title = AnnotatedString(stringResource(ProductOrderStrings.talsara_where_wish_to_get_card_title))
    val subtitle = AnnotatedString(stringResource(ProductOrderStrings.talsara_where_wish_to_get_card_subtitle))

    Box(modifier = j2_2.t(Modifier.fillMaxSize().background(ViennaTheme.screenBackground))) {
        // The header style uses 24.dp horizontal and 16.dp vertical padding with secondary text
        // color. The colors object passed below asks for tertiary, so both are given to
        // HeaderScreen.
        val headerStyle = HeaderDefaults.style(
            contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
            textStyle = TypographyStyle.B1_REGULAR,
            textColor = ViennaTheme.textSecondary
        )
        // The same title is used for both HeaderTitle arguments, and the third header argument is
        // left null.
        val header = HeaderContent(HeaderTitle(title, title), subtitle, null)
        val backIcon = painterResource(ViennaDrawables.vienna_icon_back)

        HeaderScreen(
            header = header,
            navigationIcon = ViennaDefaultClickableIconModel(null, null, { onEvent(WhereWishToGetCardEvent.OnBackClick) }, backIcon),
            colors = HeaderDefaults.colors(
                textStyle = TypographyStyle.B1_REGULAR,
                textColor = ViennaTheme.textTertiary
            ),
            style = headerStyle,
            content = {
                WhereWishToGetCardContentBody(
                    state = state,
                    onEvent = onEvent,
                    controller = controller,
                )
            }
        )
    }

    // Sends the same OnBackClick event as the navigation icon, so both paths reach one view model
    // action.
    EventHandler { onEvent(WhereWishToGetCardEvent.OnBackClick) }

    // Every time the handler runs for the dispatcher's commands, it requests both the coarse and
    // fine location permissions together.
    SetupCommandsHandler(commands) { permissionsLauncher.launch(LOCATION_PERMISSIONS) }
}

@Composable
fun WhereWishToGetCardScreen(viewModel: WhereWishToGetCardViewModel) {
    // The state flow can emit null, so the screen may show nothing at first.
    val state by viewModel.state().collectAsState()

    // Copied into a local so the null check below can smart-cast, which a delegated property does
    // not allow.
    val stateUnwrapped = state
    // While the state is null, no content and none of its handlers are composed, including the
    // permission launcher and the back event handler.
    if (stateUnwrapped != null) {
        WhereWishToGetCardContent(
            state = stateUnwrapped,
            onEvent = viewModel::perform,
            commands = CommandDispatcher(viewModel.commands)
        )
    }
}
