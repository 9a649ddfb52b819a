/*
 * Renders the broker support screen from the view model's state. It shows a centred spinner while
 * loading, an error view with retry and back actions, and, for content, a scaffold with a nav bar,
 * a contact list and an app name footer. The content parts are private composables that read
 * BrokerSupportViewState.Content and turn taps into BrokerSupportEvent values passed to onEvent.
 * BrokerSupportScreen, the only public function, wires onEvent to the view model's perform.
 */
package app.ui6

import app.ui.colors.ViennaSquircleCell
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.zalvoria.viewmodel.BrokerSupportViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import elrarix.ids.StringIds
import zalvoria.app.StringResources as ZalvoRiaStrings
import garrovo.ViennaSimpleCell
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportViewState
import ru.telvoro.zalvoria.presentation.model.support.BrokerSupportEvent

@Composable
private fun SupportContent(
    content: BrokerSupportViewState.Content,
    onEvent: (BrokerSupportEvent) -> Unit,
) {
    // The top bar, bottom bar and contact list all read the same content, and the contact list
    // also receives the scaffold's inner padding.
    ViennaScaffold(
        modifier = j2_2.k(j2_2.s(Modifier)),
        topBar = { SupportTopBar(content, onEvent) },
        bottomBar = { SupportAppTitle(content.model.appName) },
        content = { innerPadding ->
            SupportContactList(
                innerPadding = innerPadding,
                content = content,
                onEvent = onEvent
            )
        }
    )
}

@Composable
private fun SupportTopBar(
    content: BrokerSupportViewState.Content,
    onEvent: (BrokerSupportEvent) -> Unit,
) {
    // The title gets the same support string twice and the subtitle gets the model's working hours
    // twice. The container and nav bar share one background colour, while elevation is read from a
    // default container style, so only the background differs from the defaults.
    ViennaSmallIllustrationNavBar(
        container = ViennaTitleFirstTextContainer(
            title = ViennaNavBarCollapsableText(
                AnnotatedText(stringResource(ZalvoRiaStrings.zalvoria_settings_support)),
                AnnotatedText(stringResource(ZalvoRiaStrings.zalvoria_settings_support))
            ),
            subtitle = ViennaNavBarCollapsableText(
                AnnotatedText(content.model.workingHours),
                AnnotatedText(content.model.workingHours)
            )
        ),
        backNavBarModel = ViennaDefaultClickableIconModel(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = { onEvent(BrokerSupportEvent.Back) },
        ),
        containerStyle = ViennaDefaultViennaTextContainerStyle(
            background = ColorTokens.backgroundColor(),
            elevation = ViennaDefaultViennaTextContainerStyle().elevation,
        ),
        style = ViennaDefaultNavBarStyle(
            background = ColorTokens.backgroundColor(),
        )
    )
}


@Composable
fun BrokerSupportScreen(viewModel: BrokerSupportViewModel) {

    // collectAsState is called with no initial value on what state() returns, so state() returns a
    // StateFlow. Its current value is drawn, and each new value recomposes this function.
    when (val state = viewModel.state().collectAsState().value) {
        is BrokerSupportViewState.Content -> SupportContent(state, viewModel::perform)
        // On error, the first lambda retries through the view model and the trailing lambda
        // navigates back.
        BrokerSupportViewState.Error -> SupportErrorContent(onRetry = { viewModel.retry() }) { viewModel.back() }
        BrokerSupportViewState.Loading -> Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // While loading, a spinner is centred in a box that fills the whole screen.
            ViennaCircularProgress(
                modifier = Modifier.align(Alignment.Center),
                colors = ViennaCircularProgressDefaults.colors
            )
        }

        // A null state draws nothing.
        null -> Unit
    }
}

@Composable
private fun SupportAppTitle(
    name: String,
) {
    // The fixed app name label is the title and the passed name is the subtitle.
    ViennaSimpleCell(
        content = ViennaTitleFirstCellContent(
            title = GarroVoText(text = stringResource(id = ZalvoRiaStrings.zalvoria_support_app_name)),
            subtitle = GarroVoText(text = name)
        )
    )
}

@Composable
private fun SupportContactRow(
    @DrawableRes icon: Int,
    title: String,
    onClick: () -> Unit,
) {
    // The whole cell is clickable and marked with Role.Button for accessibility services. It shows
    // the icon in a squircle and has no right-side content.
    ViennaSquircleCell(
        model = ViennaSquircleCellIcon(
            icon = painterResource(icon),
            colors = ViennaSquircleColors(
                background = ColorTokens.squircleBackgroundColor(),
                foreground = ColorTokens.squircleForegroundColor(),
                border = ColorTokens.secondaryTextColor(),
                selectedColor = ColorTokens.squircleSelectedColor()
            )
        ),
        content = ViennaTitleFirstCellContent(
            title = GarroVoText(text = title)
        ),
        rightSideContent = null,
        modifier = Modifier.clickable(
            role = Role.Button,
            onClick = { onClick() }
        ),
    )
}

@Composable
private fun SupportContactList(
    innerPadding: PaddingValues,
    content: BrokerSupportViewState.Content,
    onEvent: (BrokerSupportEvent) -> Unit,
) {
    // Applying innerPadding keeps the rows clear of the scaffold's bars, and rows stack from the
    // top in a fixed order: call, mail, then info.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The call and mail rows take their labels from the model, while the info row uses a
        // string resource, and each row sends its own event.
        SupportContactRow(
            icon = ViennaIconIds.vienna_icon_phone_active,
            title = content.model.call,
        ) { onEvent(BrokerSupportEvent.Call) }

        SupportContactRow(
            icon = ViennaIconIds.vienna_icon_mail,
            title = content.model.mail,
        ) { onEvent(BrokerSupportEvent.Mail) }

        SupportContactRow(
            icon = ViennaIconIds.vienna_icon_info_ring,
            title = stringResource(StringIds.elrarix_settings_support_info)
        ) { onEvent(BrokerSupportEvent.Info) }
    }
}
