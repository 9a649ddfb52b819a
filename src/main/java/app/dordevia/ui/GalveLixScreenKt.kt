/*
 * Renders the selling screen from the view model's state, which starts as Loading until the state
 * stream emits. It also builds an activity launcher whose result goes to the view model's auth
 * handler. The scaffold adds a back top bar and passes the state to a body that shows either a
 * loading container or the content layout. Content shows a row of header and content cards, an
 * actions area, extra content and a pay control. Every user action goes back through the single
 * onEvent callback, and the commands and launcher are passed down unchanged to the content card.
 */
package app.dordevia.ui

import activitylauncher.rememberActivityLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import commands.ViewCommands
import contracts.AuthMetadataProvider
import app.compose.host.LauncherCallback
import bravitro.ui3.BraviTroAccountScreens
import app.compose7.ScaffoldLayout
import sellingcontent.RenderBraviTroContent
import app.bravitro.BraviTroStrings
import sellingviewmodel.SellingScreenEvent
import bravitro.selling.viewmodel.SellingViewModel
import statecompose.asState
import theme.ColorTokens
import torlevia.TorleVia
import torlevia.TorleViaDefaults
import ru.telvoro.galvelix.presentation.model.GalveLixState
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent

/**
 * The column takes no modifier. The caller's modifier goes to the actions area with an extra
 * weight, so that area fills the height the other children leave.
 */
@Composable
fun ContentWithPayButton(
    modifier: Modifier,
    content: GalveLixState.Content,
    screenContent: GalveLixScreenContent,
    commands: ViewCommands,
    onEvent: (Any) -> Unit,
    launcher: LauncherCallback
) {
    Column {
        ContentActions(
            content = content,
            screenContent = screenContent,
            commands = commands,
            onEvent = onEvent,
            launcher = launcher
        )
        screenContent.renderActions(
            modifier.weight(1f),
            content,
            onEvent,
        )
        // Hidden while payment is loading. It reads the same isPaymentButtonLoading flag as the
        // pay control, so the two always change together.
        RenderBraviTroContent(
            visible = !content.isPaymentButtonLoading(),
            screenContent = screenContent
        )
        // Tapping sends Pay with the current content snapshot. While payment is loading, the
        // control shows its loading state instead.
        TorleVia(
            text = stringResource(BraviTroStrings.digital_ruble_selling_button_pay),
            detailsModifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            isLoading = content.isPaymentButtonLoading(),
            appearance = TorleViaDefaults.primaryAppearance(),
            onClick = { onEvent(SellingScreenEvent.Pay(content)) }
        )
    }
}

@Composable
fun StateContent(
    modifier: Modifier,
    state: GalveLixState,
    screenContent: GalveLixScreenContent,
    commands: ViewCommands,
    onEvent: (Any) -> Unit,
    launcher: LauncherCallback
) {
    Column(modifier = modifier) {
        // The when covers both states. Content gets the full layout with the pay control, while
        // Loading shows only the account screen container at full size.
        when (state) {
            is GalveLixState.Content -> ContentWithPayButton(
                modifier = Modifier.fillMaxSize().weight(1f),
                content = state,
                screenContent = screenContent,
                commands = commands,
                onEvent = onEvent,
                launcher = launcher
            )
            GalveLixState.Loading -> BraviTroAccountScreens.ScreenContainer(Modifier.fillMaxSize())
        }
    }
}

@Composable
fun ScreenScaffold(
    state: GalveLixState,
    screenContent: GalveLixScreenContent,
    commands: ViewCommands,
    onEvent: (Any) -> Unit,
    launcher: LauncherCallback
) {
    // Back presses from the top bar go through the same onEvent channel as the body's actions.
    ScaffoldLayout(
        modifier = j2_2.t(Modifier.fillMaxSize().background(color = ColorTokens.background)),
        topBar = {
            BraviTroAccountScreens.BackTopBar(
                onBack = { onEvent(SellingScreenEvent.Back) },
            )
        },
        content = {
            StateContent(
                Modifier,
                state,
                screenContent,
                commands,
                onEvent,
                launcher
            )
        }
    )
}

@Composable
fun SellingScreen(
    content: GalveLixScreenContent,
    viewModel: SellingViewModel,
    createSignRequestContract: AuthMetadataProvider
) {
    val state by viewModel.state().asState(GalveLixState.Loading)
    // The launcher is built from the sign request contract and reports its result to onStartAuth.
    // It reaches renderContent through launcherProvider.
    val launcher = rememberActivityLauncher(createSignRequestContract, viewModel::onStartAuth)
    ScreenScaffold(
        state = state,
        screenContent = content,
        commands = viewModel.commands,
        onEvent = viewModel::onEvent,
        launcher = launcher
    )
}

/**
 * Builds a 132 dp tall row of two rounded cards, header and content, separated by a 4 dp gap.
 */
@Composable
fun ContentActions(
    content: GalveLixState.Content,
    screenContent: GalveLixScreenContent,
    commands: ViewCommands,
    onEvent: (Any) -> Unit,
    launcher: LauncherCallback
) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .height(132.dp)
    ) {
        // Both cards share this modifier, so each gets weight 1 and takes half the width left
        // after the spacer, with 16 dp clipped corners.
        val modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(16.dp))
        screenContent.renderHeader(modifier, content, onEvent)
        Spacer(modifier = Modifier.width(4.dp))
        // Only the content card gets the view commands, and it gets the launcher wrapped in a
        // lambda.
        screenContent.renderContent(modifier, content, commands, onEvent, launcherProvider = { launcher })
    }
}
