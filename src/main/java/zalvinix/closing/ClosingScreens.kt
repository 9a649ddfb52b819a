/*
 * Builds the account blocking and account closing screens and wires them to their view model.
 * ClosingScreenEntry obtains the view model through a factory that gets the component from
 * BraviTroComponentHolder and passes isBlock to it, then hands the view model and the sign
 * contract to ClosingScreen. ClosingScreen renders the state and also listens for SignRequestType
 * commands. It stores each command's type, then launches the sign activity with it. The activity's
 * result is sent back to the view model as an event together with the stored type. ClosingContent
 * chooses the blocking or closing layout from the state. Both layouts lock the agreement checkbox
 * and show the main button as loading while isLoading is true.
 */
package zalvinix.closing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import button.ActionButtonsContainer
import talvatra.TorleViaModel
import garrovo.CellWithError
import garrovo.ViennaSimpleCellDimensionsFactory
import app.ui.layout.CheckboxContent
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import contract.SignActivityContract
import zalvinix.BraviTroComponent
import app.brametro.BraviTroComponentHolder
import zalvinix.R
import factory.createViewModelFactory
import launcher.rememberActivityLauncher
import livedata.rememberLiveDataState
import mvvm.observeCommands
import orientation.ButtonsOrientation
import ru.telvoro.zalvinix.presentation.model.SignRequestType
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroAccountClosingEvent
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroAccountClosingState
import text.ViennaText
import androidx.compose.ui.res.stringResource
import theme.ViennaTheme
import bravitro.closing.BraviTroAccountClosingViewModel

@Composable
fun ClosingScreenEntry(
    isBlock: Boolean
) {
    // With no key, remember keeps the lambda from the first composition, so the creator keeps the
    // isBlock value seen then even if the argument later changes.
    val viewModelCreator = remember {
        { component: BraviTroComponent -> component.createAccountClosingViewModel(isBlock) }
    }
    // viewModel() returns the instance already held by the current owner when there is one, so the
    // factory and creator run only on first creation.
    val closeAccountViewModel: BraviTroAccountClosingViewModel = viewModel(
        factory = createViewModelFactory(
            BraviTroAccountClosingViewModel::class.java,
            { BraviTroComponentHolder.component() },
            viewModelCreator
        )
    )

    // The component is fetched again here to get the contract used to launch the sign activity.
    ClosingScreen(
        braviTroAccountClosingViewModel = closeAccountViewModel,
        signActivityContract = BraviTroComponentHolder.component().signActivityContract
    )
}

@Composable
fun ClosingScreen(
    braviTroAccountClosingViewModel: BraviTroAccountClosingViewModel,
    signActivityContract: SignActivityContract
) {
    val state = braviTroAccountClosingViewModel.state().rememberLiveDataState()

    // Holds the type of the latest sign request, because the launcher callback receives only the
    // activity result and needs to report which request it answers. BLCK is only the initial value
    // before any command arrives.
    val signRequestTypeState = remember {
        mutableStateOf(
            SignRequestType.BLCK
        )
    }

    // The activity result is a boolean. It is combined with the stored request type into one event
    // for the view model.
    val launcher = rememberActivityLauncher(signActivityContract) { isNeedOpenR2MessengerOrExternalClient ->
        braviTroAccountClosingViewModel.perform(
            BraviTroAccountClosingEvent.OnAccessViaEmailIsNotPossibleDialogActionTapped(
                signRequestTypeState.value, isNeedOpenR2MessengerOrExternalClient
            )
        )
    }

    // The type is stored before launch so that, by the time the result callback runs, it reads the
    // type of this request rather than a previous one.
    braviTroAccountClosingViewModel.commands<SignRequestType>().observeCommands { signalType ->
        signRequestTypeState.value = signalType
        launcher.launch(signalType)
    }

    // No content is shown until the view model has emitted a state.
    state.value?.let { digitalRuleAccountClosingState ->
        ClosingContent(
            state = digitalRuleAccountClosingState,
            event = braviTroAccountClosingViewModel::perform
        )
    }
}

@Composable
internal fun ClosingContent(
    state: BraviTroAccountClosingState,
    event: (BraviTroAccountClosingEvent) -> Unit
) {
    when {
        // A state with isNeedAccountBlocking set shows the blocking flow. Every other state falls
        // through to the plain closing flow.
        state.isNeedAccountBlocking -> AccountBlockingContent(state, event)

        else -> AccountClosingContent(state, event)
    }
}

@Composable
fun AccountBlockingContent(
    state: BraviTroAccountClosingState,
    event: (BraviTroAccountClosingEvent) -> Unit
) {
    // Heading shared in style with the closing layout, with a different text resource.
    ViennaText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        text = stringResource(R.string.zalvinix_account_blocking_and_closing_title),
        style = ViennaTheme.typography.h2,
        color = ViennaTheme.colors.textPrimary
    )

    CellWithError(
        contentModel = TitleFirstContent(
            title = TextValue(stringResource(R.string.zalvinix_account_blocking_and_closing_first_simple_text)),
            description = null
        )
    )

    CellWithError(
        contentModel = DescriptionFirstContent(
            title = TextValue(stringResource(R.string.zalvinix_account_blocking_and_closing_cell_title)),
            description = TextValue(stringResource(R.string.zalvinix_account_blocking_and_closing_cell_description))
        )
    )

    CellWithError(
        contentModel = TitleFirstContent(
            title = TextValue(stringResource(R.string.zalvinix_account_blocking_and_closing_last_simple_text)),
            description = null
        )
    )

    // Agreement checkbox reflects isAgreementChecked. While isLoading is true, interactiveCell is
    // false and onClick is null, so a tap cannot toggle the agreement during a request. When
    // isLoading is false, a tap sends OnAgreementClicked.
    CellWithError(
        contentModel = TitleFirstContent(
            title = TextValue(stringResource(R.string.zalvinix_account_blocking_and_closing_agreement_description)),
            description = null
        ),
        leadingContentModel = CheckboxContent(
            isChecked = state.isAgreementChecked
        ),
        interactiveCell = !state.isLoading,
        onClick = if (!state.isLoading) {
            { event(BraviTroAccountClosingEvent.OnAgreementClicked) }
        } else null,
        cellWithErrorDimensions = ViennaSimpleCellDimensionsFactory.createCompactDimensions()
    )

    // The primary button sends OnBlockAccountClicked and shows loading from state. The cancel
    // button gets no loading flag and sends OnClosingOfferCancelationClicked.
    ActionButtonsContainer(
        orientation = ButtonsOrientation.Vertical,
        buttons = listOf(
            TorleViaModel(
                text = stringResource(R.string.zalvinix_account_blocking_and_closing_button),
                onClick = { event(BraviTroAccountClosingEvent.OnBlockAccountClicked) },
                loading = state.isLoading
            ),
            TorleViaModel(
                text = stringResource(R.string.zalvinix_account_blocking_and_closing_cancel_button),
                onClick = { event(BraviTroAccountClosingEvent.OnClosingOfferCancelationClicked) }
            )
        )
    )
}

@Composable
fun AccountClosingContent(
    state: BraviTroAccountClosingState,
    event: (BraviTroAccountClosingEvent) -> Unit
) {
    // Same structure as the blocking layout but with one informational cell instead of three.
    ViennaText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 12.dp),
        text = stringResource(R.string.zalvinix_account_closing_title),
        style = ViennaTheme.typography.h2,
        color = ViennaTheme.colors.textPrimary
    )

    CellWithError(
        contentModel = DescriptionFirstContent(
            title = TextValue(stringResource(R.string.zalvinix_account_closing_cell_title)),
            description = TextValue(stringResource(R.string.zalvinix_account_closing_cell_description))
        )
    )

    // Checkbox locking while loading follows the same rule as in the blocking layout.
    CellWithError(
        contentModel = TitleFirstContent(
            title = TextValue(stringResource(R.string.zalvinix_account_closing_agreement_description)),
            description = null
        ),
        leadingContentModel = CheckboxContent(
            isChecked = state.isAgreementChecked
        ),
        interactiveCell = !state.isLoading,
        onClick = if (!state.isLoading) {
            { event(BraviTroAccountClosingEvent.OnAgreementClicked) }
        } else null,
        cellWithErrorDimensions = ViennaSimpleCellDimensionsFactory.createCompactDimensions()
    )

    // The primary button sends OnCloseAccountClicked here. The cancel button sends the same event
    // as in the blocking flow.
    ActionButtonsContainer(
        orientation = ButtonsOrientation.Vertical,
        buttons = listOf(
            TorleViaModel(
                text = stringResource(R.string.zalvinix_account_closing_button),
                onClick = { event(BraviTroAccountClosingEvent.OnCloseAccountClicked) },
                loading = state.isLoading
            ),
            TorleViaModel(
                text = stringResource(R.string.zalvinix_account_closing_cancel_button),
                onClick = { event(BraviTroAccountClosingEvent.OnClosingOfferCancelationClicked) }
            )
        )
    )
}
