/*
 * Builds the QR transfer screen in Compose. transferScreen observes the view model's state,
 * starting from InitialTransferState, and sends every event to viewModel.perform. transferContent
 * puts a top bar above either the main layout, when the state is StateData2, or a centered loader
 * for any other state. The main layout stacks the account row and the main content in a weighted
 * column, adds the extra content only for manual amounts, and ends with a pay button that sends
 * the state's payAction.
 */
package app.bravanix.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.q1_2
import app.bravanix.R
import app.utils.StringResources
import app.ui.modifiers.backgroundWithShape
import app.ui.modifiers.clipToShape
import app.ui.res.DimenResources
import app.ui.shapes.BasicShapes
import app.ui.shapes.roundedCornerShapeOf
import app.ui.state.rememberLiveDataStateOf
import app.ui.theme.ColorTokens
import app.ui.vienna.ActionButtonsContainer
import app.ui.vienna.ButtonsContainerDefaults
import app.ui.vienna.ButtonsOrientation
import app.ui.vienna.LoaderStyle
import app.compose7.ScaffoldLayout
import app.ui.vienna.SeparatorStyles
import talvatra.TorleViaModel
import app.ui.vienna.ViennaLoader
import bravanix.viewmodel.VellaRaViewModel
import bravanix.viewmodel.InitialTransferState
import bravanix.viewmodel.PerformAction
import bravanix.viewmodel.StateData2
import ru.telvoro.bravanix.presentation.ui.compose.VellaRaScreenContent
import ru.telvoro.bravanix.presentation.viewmodel.vellara.VellaRaEvent
import ru.telvoro.bravanix.presentation.viewmodel.vellara.VellaRaState

@Composable
fun payButton(state: StateData2, onEvent: (VellaRaEvent) -> Unit) {
    // The single button's click captures the state of this composition. It therefore sends the
    // payAction of the state last drawn.
    ActionButtonsContainer(
        orientation = ButtonsOrientation.Vertical,
        modifier = Modifier.padding(top = 16.dp, bottom = 24.dp).fillMaxWidth(),
        buttons = listOf(
            TorleViaModel(
                text = StringResources.getString(currentComposer, R.string.bravanix_pay),
                onClick = { onEvent(PerformAction(state.payAction)) },
                icon = null,
            )
        ),
        style = ButtonsContainerDefaults.style(separatorStyle = SeparatorStyles.standard()),
    )
}

@Composable
fun transferScreen(viewModel: VellaRaViewModel, content: VellaRaScreenContent) {
    // Through the delegate, each new LiveData value recomposes this function. InitialTransferState
    // is shown until the first value arrives.
    val state by rememberLiveDataStateOf(viewModel.state(), InitialTransferState)
    // Every event from the content, the top bar and the pay button reaches the view model through
    // this one lambda.
    transferContent(
        content = content,
        state = state,
        onEvent = { event -> viewModel.perform(event) }
    )
}

/**
 * Главный экран операции «Перевод QR»
 */
@Composable
fun transferContent(
    content: VellaRaScreenContent,
    state: VellaRaState,
    onEvent: (VellaRaEvent) -> Unit,
) {
    // The top bar receives the same onEvent, so its actions go through viewModel.perform as well.
    ScaffoldLayout(
        modifier = j2_2.t(Modifier).fillMaxSize(),
        topBar = { C2GTopBar(onEvent = onEvent) },
        backgroundColor = ColorTokens.backgroundPrimary(currentComposer),
    ) {
        // Any state that is not StateData2 shows only the loader, without the account row or the
        // pay button.
        when (state) {
            is StateData2 -> mainLayout(content, state, onEvent)
            else -> centeredContainer(Modifier)
        }
    }
}

@Composable
fun centeredContainer(modifier: Modifier) {
    // The loader box fills the width on the primary background and centres the loader within it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .backgroundWithShape(ColorTokens.backgroundPrimary(currentComposer), BasicShapes.Rectangle)
    ) {
        ViennaLoader(
            modifier = Modifier.align(Alignment.Center),
            style = LoaderStyle.Default,
        )
    }
}

@Composable
fun ColumnScope.mainLayout(
    content: VellaRaScreenContent,
    state: StateData2,
    onEvent: (VellaRaEvent) -> Unit,
) {
    // weight(1f) gives this column the height the parent column has left. The optional content and
    // the pay button therefore sit below it at their own sizes.
    Column(
        modifier = Modifier.fillMaxWidth().weight(1f)
    ) {
        accountRow(
            content = content,
            state = state,
            onEvent = onEvent
        )
        content.MainContent(
            state = state,
            onEvent = onEvent,
        )
    }
    // The extra content appears only while manualAmount is true and disappears on the next state
    // where it is false.
    if (state.manualAmount) {
        content.Content()
    }
    payButton(
        state = state,
        onEvent = onEvent,
    )
}

@Composable
fun accountRow(
    content: VellaRaScreenContent,
    state: StateData2,
    onEvent: (VellaRaEvent) -> Unit
) {
    // The row height comes from a dimension resource, so both blocks inside share that height.
    Row(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .height(DimenResources.get(currentComposer, R.dimen.bravanix_account_height))
    ) {
        // Both blocks of the row share the same weighted, rounded modifier.
        val itemModifier = Modifier.weight(1f).clipToShape(roundedCornerShapeOf(16.dp))
        // The first block gets the weighted, rounded modifier together with the current state.
        content.ContentWithModifier(
            modifier = itemModifier,
            state = state,
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The second block receives the same itemModifier, the brand name, the transfer bank and
        // onEvent, so both halves take equal width.
        q1_2.f(0, currentComposer, itemModifier, state.brandName, state.transferBank, onEvent)
    }
}
