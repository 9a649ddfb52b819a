/*
 * Renders the verification step of the amount change. Screen hands the first non-null state to
 * Content. Content shows ErrorScreen when state.isError is set; otherwise it draws a scaffold
 * whose top bar reacts to content scrolling. RequestContent puts a scrollable contact card with
 * the change details above a fixed confirm button that sends OnConfirmClicked. Back and the error
 * screen's close both send Close, and retry sends Retry.
 */
package brisafen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import talvatra.DefaultScreenBottomButton
import talvatra.TorleViaModel
import app.compose7.ScaffoldLayout
import components.AmountDiffContent
import components.ClickableRow
import components.ContactCard
import components.ErrorScreen
import livedata.rememberLiveDataState
import navbar.NavigationTopBar
import navbar.rememberFlowWrapper
import padding.rememberContainerPadding
import resources.stringResource
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeVerifyState
import cytelix.R
import cytelix.amountchange.BrisaFenChangeVerifyViewModel

@Composable
fun Screen(viewModel: BrisaFenChangeVerifyViewModel) {
    val state = viewModel.state().rememberLiveDataState().value
    if (state != null) {
        Content(
            state = state,
            onEvent = viewModel::perform
        )
    }
}

@Composable
fun Content(
    state: BrisaFenChangeVerifyState,
    onEvent: (BrisaFenChangeVerifyEvent) -> Unit
) {
    if (state.isError) {
        ErrorScreen(
            onRetry = { onEvent(BrisaFenChangeVerifyEvent.Retry) },
            onClose = { onEvent(BrisaFenChangeVerifyEvent.Close) }
        )
        // The early return skips the scaffold entirely, so the flow wrapper below is only
        // remembered on the non-error path.
        return
    }
    val flow = rememberFlowWrapper()

    ScaffoldLayout(
        modifier = Modifier.nestedScroll(flow.nestedScrollConnection),
        topBar = {
            NavigationTopBar(
                title = state.title,
                scrollBehavior = flow,
                onBackClick = { onEvent(BrisaFenChangeVerifyEvent.Close) }
            )
        }
    ) {
        // RequestContent is a ColumnScope extension, so it needs this Column as receiver to use
        // weight.
        Column {
            RequestContent(
                state = state,
                onClick = { onEvent(BrisaFenChangeVerifyEvent.OnConfirmClicked) }
            )
        }
    }
}

@Composable
fun DetailsContent(state: BrisaFenChangeVerifyState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The amount comparison appears only when amountInfo is non-null. Condition rows follow in
        // list order, and none are drawn when the list is empty.
        state.amountInfo?.let { amountComparison ->
            AmountDiffContent(amountInfo = amountComparison)
        }
        state.conditionItems.forEach { model ->
            ClickableRow(
                rowText = model.text,
                leadingIcon = model.iconRes,
            )
        }
    }
}

@Composable
fun ColumnScope.RequestContent(
    state: BrisaFenChangeVerifyState,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContactCard(
            topText = stringResource(R.string.trust_hand_request_to),
            title = state.name,
            subTitle = state.phoneNumber,
            bottomContent = {
                DetailsContent(state)
            }
        )
    }
    // Placed outside the scrolled column, so the confirm button remains visible however long the
    // details are.
    DefaultScreenBottomButton(
        primaryButtonModel = TorleViaModel(
            text = stringResource(R.string.trust_hand_defender_request_confirm_button),
            onClick = onClick
        ),
        paddingValues = rememberContainerPadding(PaddingValues(horizontal = 24.dp, vertical = 16.dp))
    )
}
