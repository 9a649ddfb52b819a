/*
 * Builds a QR payment screen. SberQrScreen observes the view model's state and hands it to
 * SberQrContent, which draws a scaffold with a top bar and either a centred loader or the screen
 * body. The body, SberQrRow, stacks several parts: an account row (the content's account widget
 * next to the amount and commission), the content's stateful screen, optional extra content, and a
 * pay button. Every UI event travels back through one onEvent callback into viewModel.perform. The
 * pay button's event comes from the state's primaryButton, so a new state also changes what a
 * click sends.
 */
package app.chat.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel

import amount.ui.ScreenContent
import app.compose6.BackgroundModifiers
import app.compose7.ScaffoldLayout
import app.coroutines3.Orientation
import app.state.StateObservers
import app.tasks.C2BSberQrViewModel
import app.tasks.SberQrLoadingState
import app.tasks.SberQrStateData
import theme.ColorTokens
import app.utils.StringResources

import bottomsheet2.ButtonDefaults
import torlevia.TorleViaDefaults
import zalsavan.ZalsaVanDimens
import zalsavan.ZalsaVanStrings
import graphics.modifiers.ClipModifiers
import graphics.shapes.Shapes
import progress.ViennaCircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import resources.DimensionResources
import ru.telvoro.zalsavan.presentation.ui.compose.content.C2BSberQrScreenContent
import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrEvent
import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrState

/*
 * C2B Sber QR screen composables.
 */

@Composable
fun PayButton(
    state: SberQrStateData,
    onEvent: (C2BSberQrEvent) -> Unit
) {
    val modifier = Modifier
        .padding(top = 16.dp, bottom = 24.dp)
        .fillMaxWidth(1f)
    val text = StringResources.stringResource(ZalsaVanStrings.zalsavan_sber_pay)
    val isEnabled = state.primaryButton.isEnabled
    // The lambda is remembered per state and onEvent, so it is rebuilt only when either one
    // changes. On click it asks the state's primary button for an event and forwards that event to
    // onEvent.
    val onClick = remember(state, onEvent) {
        { onEvent(state.primaryButton.onClick()) }
    }
    ActionButtonsContainer(
        orientation = Orientation.Vertical,
        items = listOf(
            TorleViaModel(
                text = text,
                onClick = onClick,
                isEnabled = isEnabled
            )
        ),
        modifier = modifier,
        containerDefaults = ButtonDefaults.containerDefaults(
            appearance = TorleViaDefaults.appearance()
        )
    )
}

@Composable
fun SberQrScreen(
    viewModel: C2BSberQrViewModel,
    content: C2BSberQrScreenContent
) {
    // SberQrLoadingState is the initial value until the view model's state emits.
    val state: C2BSberQrState = StateObservers.observeAsState(viewModel.state(), SberQrLoadingState).value
    SberQrContent(
        content = content,
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
fun SberQrContent(
    content: C2BSberQrScreenContent,
    state: C2BSberQrState,
    onEvent: (C2BSberQrEvent) -> Unit
) {
    ScaffoldLayout.Scaffold(
        modifier = j2_2.t(Modifier).fillMaxSize(),
        topBar = {
            SberQrTopBar(onEvent = onEvent)
        },
        backgroundColor = ColorTokens.backgroundColor(),
        content = { paddingValues ->
            // Loaded data shows the screen body, anything else shows the loader
            Column(modifier = Modifier.padding(paddingValues)) {
                // Only SberQrStateData carries the fields the body reads. Any other C2BSberQrState
                // falls through to the loader.
                if (state is SberQrStateData) {
                    SberQrRow(content, state, onEvent)
                } else {
                    LoadingColumn(Modifier)
                }
            }
        }
    )
}

@Composable
fun LoadingColumn(
    modifier: Modifier
) {
    // The loader fills the width on a rectangular background in the screen's background colour,
    // with the progress indicator centred.
    Box(
        modifier = BackgroundModifiers.background(
            modifier.fillMaxWidth(1f),
            ColorTokens.backgroundColor(),
            Shapes.rectangleShape
        )
    ) {
        ViennaCircularProgress(
            modifier = Modifier.align(Alignment.Center),
            style = ViennaCircularProgressDefaults.Default
        )
    }
}

@Composable
fun ColumnScope.SberQrRow(
    content: C2BSberQrScreenContent,
    state: SberQrStateData,
    onEvent: (C2BSberQrEvent) -> Unit
) {
    // weight(1f) gives this column the vertical space left after its unweighted siblings (the
    // optional content and the pay button) are measured. This places the pay button below the
    // flexible part.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .weight(1f)
    ) {
        SberQrAccountRow(
            content = content,
            state = state
        )

        content.ScreenWithState(state, onEvent)
    }

    // Extra content is emitted only when showContent is set, between the weighted column and the
    // pay button.
    if (state.showContent) {
        content.Content()
    }

    // The pay button is emitted in every loaded state. Only its enabled flag follows the state.
    PayButton(state, onEvent)
}

@Composable
fun ColumnScope.SberQrAccountRow(
    content: C2BSberQrScreenContent,
    state: SberQrStateData
) {
    // Row height comes from a dimension resource, with 16dp above, 8dp below and 8dp on each side.
    Row(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth(1f)
            .height(DimensionResources.dimensionResource(ZalsaVanDimens.zalsavan_v2_account_height))
    ) {
        // One modifier is shared by both cells: each gets equal weight and 16dp rounded clipping.
        // The two cells therefore split the row's width evenly around the 4dp spacer.
        val weightModifier = ClipModifiers.clip(
            Modifier.weight(1f),
            RoundedCornerShape(16.dp)
        )

        content.ScreenWithModifier(weightModifier, state)

        Spacer(modifier = Modifier.width(4.dp))

        // The amount and commission shown here are read directly from the loaded state.
        ScreenContent(
            modifier = weightModifier,
            amount = state.amount,
            commission = state.commission
        )
    }
}
