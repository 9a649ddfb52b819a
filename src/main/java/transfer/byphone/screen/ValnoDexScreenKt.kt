/*
 * Builds the transfer-by-phone screen in Jetpack Compose from a TransferState held by a view
 * model. TransferScreen watches the view model's LiveData state and, once a value is present,
 * hands it to TransferContent. TransferContent stacks a top bar, a two-column row, a body, an
 * optional preview and an action row. Every user action goes back up as a TransferEvent through a
 * single handle callback that ends in viewModel.perform. The isRefund flag reshapes the layout in
 * several places: it switches the title and hides the comment button, the calculator button and
 * the preview.
 */
package transfer.byphone.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.amount2.TransferViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.livedata.RequestQueueHolder
import app.ui.state.rememberLiveDataState
import app.navbar.TopAppBarWithStrings
import app.resources7.StringIds
import app.ixtario.content.TorleVia
import theme.ColorTokens
import app.utils.StringResources
import app.resources8.ViennaIconIds
import iconbutton.ViennaIconButtonWithDefaults
import zh5.ViennaIconButtonDefaults

import ru.telvoro.valnodexV2.presentation.model.transfer.TransferEvent
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState
import ru.telvoro.valnodexV2.presentation.ui.compose.transfer.TransferScreenContent

@Composable
fun TransferActions(screenState: TransferState, handle: (TransferEvent) -> Unit) {
    Row(
        modifier = j2_2.k(Modifier.fillMaxWidth())
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!screenState.isRefund) {
            ChatButton(
                onClick = { handle(TransferEvent.OnCommentClick) },
                commentEmpty = screenState.isCommentEmpty
            )
        }

        // Weight 1f lets this control take whatever width the optional side buttons leave. In
        // refund mode it spans the whole row inside the 16dp padding. It shows a loading state
        // while screenState.isTransferLoading is true.
        TorleVia(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
                .testTag("transfer_button_tag"),
            onClick = { handle(TransferEvent.OnContinueClicked) },
            text = StringResources.stringResource(StringIds.valnodex_v2_button_transfer),
            isLoading = screenState.isTransferLoading
        )

        if (!screenState.isRefund) {
            CalculatorButton(onClick = { handle(TransferEvent.OnCalculatorClicked) })
        }
    }
}

@Composable
fun CalculatorButton(onClick: () -> Unit) {
    ViennaIconButtonWithDefaults(
        onClick = onClick,
        icon = ViennaIconIds.vienna_icon_plus_minus,
        appearance = ViennaIconButtonDefaults.createDefaultAppearance(),
        modifier = Modifier.testTag("calculator_button_tag"),
        dimensions = ViennaIconButtonDefaults.createDimensions(
            padding = PaddingValues(16.dp)
        )
    )
}

@Composable
fun ChatButton(commentEmpty: Boolean, onClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        ViennaIconButtonWithDefaults(
            onClick = onClick,
            icon = ViennaIconIds.vienna_icon_chat_1,
            appearance = ViennaIconButtonDefaults.createDefaultAppearance(),
            modifier = Modifier.testTag("calculator_button_tag"),
            dimensions = ViennaIconButtonDefaults.createDimensions(
                padding = PaddingValues(16.dp)
            )
        )

        // Indicator dot shown when a comment has been entered
        if (commentEmpty.not()) {
            // Draws a ring. An 8dp dot centred in this 12dp box leaves a 2dp band of
            // indicatorBackgroundColor on each side. The 14dp padding pulls the ring inward from
            // the button's top-right edge.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(14.dp)
                    .size(12.dp)
                    .background(
                        color = ColorTokens.indicatorBackgroundColor(),
                        shape = RoundedCornerShape(12.dp),
                    )
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(8.dp)
                        .background(
                            color = ColorTokens.indicatorColor,
                            shape = RoundedCornerShape(8.dp),
                        )
                )
            }
        }
    }
}

@Composable
fun TransferTopBar(state: TransferState, onClose: () -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {

        TopAppBarWithStrings(
            contentModifier = Modifier
                .testTag("transfer_by_phone_navbar_tag"),
            navigationIcon = ViennaDefaultClickableIconModel(
                onClick = onClose,
                painter = painterResource(ViennaIconIds.vienna_icon_back)
            ),
            title = StringResources.stringResource(
                if (state.isRefund) StringIds.valnodex_v2_return_title
                else StringIds.valnodex_v2_by_phone
            )
        )

        if (state.isSbpLogoVisible) {
            // The logo is decorative and has no content description. It is 24dp in size and inset
            // 24dp from the bar's right edge.
            Image(
                painter = painterResource(id = ViennaIconIds.vienna_icon_sbp),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 24.dp)
                    .size(24.dp)
            )
        }
    }
}

@Composable
fun TransferContent(
    state: TransferState,
    commands: RequestQueueHolder,
    screen: TransferScreenContent,
    handle: (TransferEvent) -> Unit
) {
    Column(
        modifier = j2_2.t(
            Modifier
                .fillMaxSize()
                .background(color = ColorTokens.screenBackgroundColor())
        )
            .testTag("transfer_by_phone_transfer_screen_content_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TransferTopBar(state) {
            handle(
                TransferEvent.OnClose
            )
        }
        // renderContent and renderHeader each get weight 1f, so they split the row width equally
        // with a 3dp gap between them.
        Row(
            modifier = b3_2.e(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 8.dp),
                132.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Top
        ) {
            screen.renderContent(
                Modifier.weight(1f),
                state,
                commands,
                handle
            )
            screen.renderHeader(
                Modifier.weight(1f),
                state,
                handle
            )
        }
        // The body gets weight 1f. Outside refund mode the preview box below also gets weight 1f,
        // so the two share the leftover height equally. In refund mode the body takes all of it.
        screen.renderBody(
            Modifier.weight(1f),
            state,
            handle
        )
        if (state.isRefund.not()) {
            Box(
                Modifier
                    .weight(1f),
                contentAlignment = Alignment.BottomCenter
            ) {
                // BottomCenter pins the preview to the bottom of its share of the height, just
                // above the action row.
                screen.renderPreview()
            }
        }
        // The action row has no weight, so it is measured at its natural height and sits last in
        // the column.
        TransferActions(state, handle)
    }
}

@Composable
fun TransferScreen(
    viewModel: TransferViewModel,
    content: TransferScreenContent,
) {
    val state = rememberLiveDataState(liveData = viewModel.state())
    // While the LiveData has no value, nothing is drawn at all, not even the top bar.
    state.value?.let {
        TransferContent(
            state = it,
            commands = RequestQueueHolder(viewModel.commands),
            screen = content,
            handle = viewModel::perform,
        )
    }
}
