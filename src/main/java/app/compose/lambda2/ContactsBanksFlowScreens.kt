/*
 * Renders the phone-transfer flow screen from a ContactsBanksFlowState. ContactsBanksFlowRoute
 * observes the view model's state and hands it, with the view model's perform function, to
 * FlowStateContent. FlowStateContent draws a top app bar and then picks a body for the current
 * state. User actions travel back only as ContactsBanksFlowEvent values through that one
 * handleEvent callback. The Content state shows a search field above an animated contact page,
 * while the other states show a spinner, a status message, or a message with an action button.
 */
package app.compose.lambda2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.animation.coroutines.CircularProgress
import app.torlemex.ContactsBanksFlowViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.insets.plusPadding
import app.modifiers.thenIf
import app.navbar.ViennaTopAppBar
import app.progress.ProgressSize
import app.resources7.StringIds
import app.search.NamePhoneInputField
import app.status.StatusItem
import app.ui.compose12.TorleVia
import app.ui.state.SetSystemBarsColor
import app.ui.state.rememberLiveDataStateOf
import theme.ColorTokens
import app.utils.ViennaText
import androidx.compose.ui.res.stringResource
import app.resources8.ViennaIconIds
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowState

@Composable
fun FlowStateContent(
    state: ContactsBanksFlowState,
    handleEvent: (ContactsBanksFlowEvent) -> Unit,
) {
    val modifier = Modifier
        .fillMaxSize()
        .background(ColorTokens.backgroundColor())
    // The condition passed to thenIf is true for every state except Content, so the extra modifier
    // is tied to the non-search screens.
    Column(
        modifier = modifier.thenIf(state !is ContactsBanksFlowState.Content, Modifier.k()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ViennaTopAppBar(
            title = stringResource(StringIds.valnodex_v2_by_phone),
            navigationIcon = ViennaDefaultClickableIconModel(
                painter = painterResource(ViennaIconIds.vienna_icon_back),
                clickListener = remember(handleEvent) {
                    { handleEvent(ContactsBanksFlowEvent.BackClick) }
                },
            ),
            windowInsets = WindowInsets.statusBars.plusPadding(16.dp),
        )
        when (state) {
            is ContactsBanksFlowState.Content -> {
                // A selected contact's phone number wins over the typed query. For example, with
                // query "ann" and a contact whose number is set, the field shows the number. With
                // no contact, the query is used, and it may be null, which SearchField turns into
                // an empty string.
                val queryText = state.contactEntity?.phoneNumber ?: state.query
                SearchField(
                    query = queryText,
                    handleEvent = handleEvent,
                )
                ContactsAnimatedContent(state = state)
            }
            ContactsBanksFlowState.PhoneTransfersNotAllowed -> {
                val premiumChat = remember(handleEvent) {
                    { handleEvent(ContactsBanksFlowEvent.PremiumChatClick) }
                }
                val openChat = remember(handleEvent) {
                    { handleEvent(ContactsBanksFlowEvent.OpenBranchChat) }
                }
                PhoneTransfersNotAllowedContent(premiumChat, openChat)
            }
            is ContactsBanksFlowState.FlowMessage -> {
                MessageWithButton(
                    message = stringResource(id = state.message),
                    buttonText = null,
                    onClick = remember { { } },
                )
            }
            is ContactsBanksFlowState.FlowLoading -> {
                LoadingMessage(
                    message = state.message,
                    modifier = Modifier.weight(1f),
                )
            }
            is ContactsBanksFlowState.FlowError -> {
                MessageWithButton(
                    message = stringResource(id = state.message),
                    buttonText = stringResource(id = state.buttonText),
                    onClick = remember(state, handleEvent) {
                        { handleEvent(ContactsBanksFlowEvent.FlowErrorButtonClick(state)) }
                    },
                )
            }
        }
    }
}

@Composable
fun ContactsBanksFlowRoute(viewModel: ContactsBanksFlowViewModel) {
    // Content() is the value used before the LiveData has emitted, so the search screen is drawn
    // first.
    val state by viewModel.state().rememberLiveDataStateOf(ContactsBanksFlowState.Content())
    SetSystemBarsColor(ColorTokens.backgroundColor())
    FlowStateContent(state = state, handleEvent = viewModel::perform)
}

@Composable
fun SearchField(
    query: String?,
    handleEvent: (ContactsBanksFlowEvent) -> Unit,
) {
    // Keying on query resets the local text whenever the state pushes a new query or contact
    // number. Between such changes, the field keeps the user's own edits.
    val searchText = remember(query) { mutableStateOf(query ?: "") }
    NamePhoneInputField(
        searchText = searchText.value,
        hint = stringResource(StringIds.valnodex_v2_name_or_phone_number),
        icon = ViennaIconIds.vienna_icon_camera_photo,
        scan = remember(handleEvent) { { handleEvent(ContactsBanksFlowEvent.GoToQrScanner) } },
        content = remember(handleEvent) {
            { focused -> handleEvent(ContactsBanksFlowEvent.SearchFocusChanged(focused)) }
        },
        interaction = remember(searchText, handleEvent) {
            { text ->
                searchText.value = text
                // The local text is set before the event is sent, so the field shows each
                // keystroke without waiting for the view model's state to come back.
                handleEvent(ContactsBanksFlowEvent.QueryChanged(text))
            }
        },
    )
}

@Composable
fun LoadingMessage(
    message: Int?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgress(size = ProgressSize.Large)
        // With a null message, only the spinner is shown.
        message?.let {
            ViennaText(
                text = stringResource(id = message),
                modifier = Modifier
                    .v()
                    .padding(top = 16.dp),
            )
        }
    }
}

@Composable
fun ContactsAnimatedContent(state: ContactsBanksFlowState.Content) {
    // The transition is keyed on contactEntity, so choosing, changing or clearing a contact
    // cross-fades the page. Changes to other Content fields, such as the query, do not animate.
    AnimatedContent(
        targetState = state.contactEntity,
        transitionSpec = remember { { fadeIn() togetherWith fadeOut() } },
        label = "ContactsBanksFlowAnimatedContent",
    ) { contactEntity ->
        ContactsBanksFlowPage(contactEntity = contactEntity)
    }
}

@Composable
fun MessageWithButton(
    message: String?,
    buttonText: String?,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1 lets the status fill the free height, which pushes the optional button to the
        // bottom of the screen.
        StatusItem(
            modifier = Modifier.weight(1f),
            title = message,
        )
        buttonText?.let {
            TorleVia(
                text = buttonText,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            )
        }
    }
}
