/*
 * Builds the Compose screen for a transfer: renderScreen observes the view model's state, wires
 * two ActionCallback instances and hands everything to the scaffold. The scaffold draws a top bar
 * with a back icon and, below it, content chosen by the current state: nothing while loading, the
 * payment form, or a status screen. Each action shown here travels up as a JaltaRoEvent through
 * the single onEvent callback. Commands from the view model come back down to launch the sign
 * request contract, whose result re-enters the view model through a kind 0 callback.
 */
package jaltaro.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.apiconfig.JaltaRoComponentHolder
import app.apiconfig.JaltaRoStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.TopAppBarWithStrings
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.utils.StringResources
import torlevia.TorleViaDefaults
import commandobserver.ObserveCommands
import bravitro.ui3.BraviTroAccountView
import bravitro.ui3.BraviTroStatusScreen
import infocard.InfoCard
import app.coroutines3.Orientation
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.core.mvvm.command.CommandsFlow
import ru.telvoro.jaltaro.presentation.model.JaltaRoEvent
import ru.telvoro.jaltaro.presentation.model.JaltaRoState
import ru.telvoro.jaltaro.presentation.ui.compose.DrC2GScreenContent
import themeconfig.ThemeConfigDefaults
import zalnotec.JaltaRoViewModel

@Composable
fun renderScreen(
    createSignRequestContract: ActivityResultContract<Any?, SignRequestOutput>,
    viewModel: JaltaRoViewModel,
) {
    // Until the LiveData delivers a value, the screen renders JaltaRoState.initial, and each new
    // state recomposes the tree below.
    val state by viewModel.state().observeAsState(initial = JaltaRoState.initial)
    // Because remember is keyed on the view model, one callback instance is kept across
    // recompositions, and a new one is made only when a different view model arrives; kind 0
    // forwards the envelope of the contract's SignRequestOutput.
    val launcher = rememberLauncherForActivityResult(
        createSignRequestContract,
        remember(viewModel) { ActionCallback(viewModel, 0) },
    )
    // The component from the holder supplies the middle content drawn inside RenderPayment.
    val component = JaltaRoComponentHolder.get().component
    // Commands queued by the view model start the sign request activity
    ObserveCommands(CommandsFlow(viewModel.commands)) { command ->
        launcher.launch(command)
    }
    // Kind 1 passes each event straight to handleEvent.
    JaltaRoScaffold(state, component, remember(viewModel) { ActionCallback(viewModel, 1) })
}

@Composable
fun JaltaRoScaffold(
    state: JaltaRoState,
    component: DrC2GScreenContent,
    onEvent: (JaltaRoEvent) -> Unit,
) {
    // fillMaxSize plus systemBarsPadding keeps the scaffold clear of the system bars, and the
    // scaffold's padding values are passed down so the content is not hidden behind the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            TopBar { event ->
                onEvent(event)
            }
        },
        content = { paddingValues ->
            RenderState(state, component, onEvent, Modifier.padding(paddingValues))
        }
    )
}

@Composable
fun TopBar(
    onEvent: (JaltaRoEvent) -> Unit,
) {
    TopAppBarWithStrings(
        modifier = Modifier,
        title = stringResource(JaltaRoStrings.jaltaro_title),
        navigationIcon = ViennaDefaultClickableIconModel(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            onClick = { onEvent(JaltaRoEvent.OnCloseClick) },
        ),
        labelStyle = ViennaDefaults.createLabelStyle(),
    )
}

@Composable
fun RenderState(
    state: JaltaRoState,
    component: DrC2GScreenContent,
    onEvent: (JaltaRoEvent) -> Unit,
    modifier: Modifier,
) {
    // Loading draws nothing under the top bar, and the button on the error status screen sends
    // OnCloseClick, the same event as the back icon.
    when (state) {
        is JaltaRoState.Loading -> Unit
        is JaltaRoState.PaymentContent -> RenderPayment(
            content = state,
            component = component,
            onEvent = onEvent,
            modifier = modifier,
        )
        is JaltaRoState.ErrorScreen -> BraviTroStatusScreen.StatusScreen(
            params = state.params,
            onClick = { onEvent(JaltaRoEvent.OnCloseClick) }
        )
    }
}

@Composable
fun RenderPayment(
    content: JaltaRoState.PaymentContent,
    component: DrC2GScreenContent,
    onEvent: (JaltaRoEvent) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RenderSourceAccount(content, onEvent)
        // weight(1f) gives the component all the height left after the account row and the button
        // container, which keeps the pay button at the bottom of the column.
        component.Content(modifier = Modifier.weight(1f).fillMaxSize())
        // isPaymentBtnLoading puts the button into its loading state, and a click sends the token
        // held by the state being rendered.
        ActionButtonsContainer(
            orientation = Orientation.Vertical,
            buttonList = listOf(
                TorleViaModel(
                    text = stringResource(JaltaRoStrings.jaltaro_transfer),
                    isLoading = content.isPaymentBtnLoading,
                    onClick = {
                        onEvent(JaltaRoEvent.OnPaymentBtnClick(token = content.token))
                    },
                )
            ),
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    bottom = 8.dp,
                )
                .fillMaxWidth(),
            themeConfig = ThemeConfigDefaults.buttonsContainerConfig(
                buttonStyle = TorleViaDefaults.style(),
            )
        )
    }
}

@Composable
fun RenderSourceAccount(
    content: JaltaRoState.PaymentContent,
    onEvent: (JaltaRoEvent) -> Unit,
) {
    // The row has a fixed height of 132 dp, and both cards take weight 1f, so they split equally
    // the width left after the horizontal padding and the 4 dp spacer.
    Row(
        modifier = Modifier
            .padding(
                top = 16.dp,
                bottom = 8.dp,
            )
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .height(132.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Tapping the source account card sends OnSourceAccountSelectClick, while the destination
        // card beside it only shows text from the state.
        BraviTroAccountView.AccountCard(
            modifier = Modifier.weight(1f),
            title = stringResource(StringResources.uitransfers_from),
            accountState = content.braviTroAccountState,
            contentPadding = 16.dp,
            onClick = { onEvent(JaltaRoEvent.OnSourceAccountSelectClick) },
        )
        Spacer(modifier = Modifier.width(4.dp))
        InfoCard(
            headerText = content.destinationInfoText,
            infoText = content.destinationSubtitleText,
            modifier = Modifier.weight(1f),
        )
    }
}
