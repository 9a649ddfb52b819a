/*
 * Renders the GalteMex screen from a LiveData state in the view model and sends user actions back
 * through viewModel::onEvent. GalteMexScreen draws nothing until the first state arrives and then
 * hands that state to GalteMexStateContent. GalteMexStateContent builds the header and footer
 * through mappers, adds an error screen with retry and back actions when the state reports an
 * error, and runs queued view-model commands. Those commands are given a keyboard-hiding action.
 * GalteMexForm shows a contact-book picker and moves focus into it once it appears.
 */
package app.galtemex

import actions.FocusRequester
import actions.attachFocusRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.compose.support.ComposeSupportHelpers
import app.compose7.ScaffoldLayout
import app.resources8.ViennaIconIds
import app.galtemex.presentation.GalteMexEvent
import app.galtemex.presentation.GalteMexViewModel
import app.ui.resources.CyteLixResourceIds2
import com.bumptech.glide.d_2
import keyboard.LocalKeyboardController
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.core.mvvm.command.CommandsHolder
import ru.telvoro.core.mvvm.command.CommandsQueue
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexState
import ru.telvoro.cytelix.presentation.ui.compose.galtemex.GalteMexScreenContent

@Composable
internal fun GalteMexForm(
    screenContent: GalteMexScreenContent
) {
    // remember keeps one requester across recompositions, so the modifier and the effect below
    // refer to the same object.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    val noParams = Unit

    // Search and favourites are switched off. Choosing one's own number shows the resource error
    // text, and the stub entry uses the person icon.
    d_2.f(
        params = ContactBookParams(
            true,
            foreignNumberParams = ContactBookParams.ForeignNumberParams(true),
            selfNumberSelectionParams = ContactBookParams.SelfNumberSelectionParams(
                errorText = stringResource(CyteLixResourceIds2.trust_hand_select_defender_error_self_number),
            ),
            inputHint = stringResource(CyteLixResourceIds2.trust_hand_select_defender_input_hint),
            contactStubParams = ContactBookParams.ContactStubParams(
                text = CyteLixResourceIds2.trust_hand_select_defender_contact_stub_name,
                icon = ViennaIconIds.vienna_icon_man_person_,
            ),
            isSearchEnabled = false,
            isFavoritesEnabled = false,
        ),
        modifier = Modifier.attachFocusRequester(focusRequester),
        screenContentConsumer = screenContent,
    )

    // Keyed on Unit, so focus is requested once when the form enters composition and not again on
    // recomposition. It runs after the modifier has attached the requester.
    LaunchedEffect(noParams, block = {
        focusRequester.requestFocus()
    })
}

@Composable
fun GalteMexScreen(
    viewModel: GalteMexViewModel,
    screenContent: GalteMexScreenContent,
) {
    // observeAsState yields null until the LiveData emits, so the content below stays absent until
    // then.
    val state: GalteMexState? = viewModel.state().observeAsState().value

    state?.let {
        // Keyed on the view model, so recompositions pass the same callback instance unless the
        // view model changes.
        val store: (GalteMexEvent) -> Unit = remember(viewModel) { viewModel::onEvent }
        GalteMexStateContent(
            state = it,
            store = store,
            screenContent = screenContent,
            commands = CommandsHolder(viewModel.commands as CommandsQueue),
        )
    }
}

@Composable
fun GalteMexStateContent(
    state: GalteMexState,
    store: (GalteMexEvent) -> Unit,
    screenContent: GalteMexScreenContent,
    commands: CommandsHolder,
) {
    ScaffoldLayout(
        header = {
            HeaderMd(
                model = GalteMexFooterMapper(store = store).map(state = state),
            )
        },
        footer = {
            FooterMd(
                model = GalteMexHeaderMapper(state = state).map(state),
                screenContent = screenContent,
            )
        },
    )

    if (state.isError) {
        // Both callbacks are remembered per store, so each one sends a single fixed event without
        // being rebuilt on every recomposition.
        val retry: () -> Unit = remember(store) { { store(GalteMexEvent.OnRefreshClicked) } }
        val goBack: () -> Unit = remember(store) { { store(GalteMexEvent.OnBackClicked) } }
        ErrorScreen(retry = retry, goBack = goBack)
    }

    val keyboardController: SoftwareKeyboardController? = LocalKeyboardController.current
    // The command's argument is ignored. With no keyboard controller available the action does
    // nothing.
    val hideKeyboard: (Any?) -> Unit = remember(keyboardController) {
        { _: Any? -> keyboardController?.hide() }
    }
    ComposeSupportHelpers.observeCommands(
        commands = commands,
        keyboardHideAction = hideKeyboard,
    )
}
