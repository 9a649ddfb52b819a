/*
 * Draws a settings screen for transfers by phone. It shows a header row with a back icon and an
 * image, then a body picked from the current BraleLorState: the content list (with an optional
 * semi-transparent loading overlay), an error view with retry, or a full-screen spinner. User
 * actions leave the screen only as BraleLorEvent values passed to onEvent. One-off commands from
 * the RequestQueueHolder go to CommandEffect, which either dials support or queues a timed warning
 * notification for its notification host.
 */
package bralelor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import app.navbar.ViennaTopAppBar
import helpers.ProgressBar
import app.compose.support.ObserveCommands
import app.transfer.resources.BraleLorStringIds
import app.command.TimedRequests
import app.command.showNotificationHost
import kotlinx.coroutines.launch
import app.resources8.ViennaIconIds
import app.animation.coroutines.ViennaCircularProgressDefaults
import ru.telvoro.bralelor.presentation.model.bralelor.BraleLorState
import app.livedata.RequestQueueHolder
import app.clickableicon.ViennaDefaultClickableIconModel
import compose2.showAccountItem
import app.tortania.transactions.serviceButton
import app.common.util.text
import app.factories3.AnotherBankButton
import app.common.ui.ThreeSlotContainer
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import transfer.settings.ui.ApprovedBankCell
import transfer.settings.ui.DefaultBankCell
import transfer.settings.ui.SwitchItem
import transfer.settings.ui.SwitchRow

/**
 * Entry composable of the screen; state drives what is drawn, and commands are observed separately
 * so they run whichever state branch is showing.
 */
@Composable
fun BraleLorScreen(
    state: BraleLorState,
    commands: RequestQueueHolder,
    onEvent: (BraleLorEvent) -> Unit
) {
    // The status-bar inset is applied once to the whole column, so both the header and the body
    // start below the status bar.
    Column(
        modifier = Modifier.padding(WindowInsets.statusBars.asPaddingValues()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween together with the app bar's weight(1f) lets the bar take all width left
        // after the fixed 24 dp image plus its 16 dp end padding.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
            ) {
            ViennaTopAppBar(
                modifier = Modifier.weight(1f).testTag("transfer_settings_title_tag"),
                title = stringResource(BraleLorStringIds.bralelor_title),
                navigationIcon = ViennaDefaultClickableIconModel(
                    null,
                    null,
                    { onEvent(BraleLorEvent.OnBackClick) },
                    painterResource(ViennaIconIds.vienna_icon_back)
                ),
            )
            Image(
                painter = painterResource(ViennaIconIds.vienna_icon_sbp),
                contentDescription = null,
                modifier = Modifier.padding(end = 16.dp).size(24.dp)
            )
        }
            // Exactly one of the three branches renders; in the content branch the loading flag
            // adds an overlay instead of replacing the body, so the list keeps its scroll position
            // while an action runs.
            when (state) {
                is BraleLorState.ContentState -> {
                    // weight(1f) gives this box the height left below the header, so the scrolling
                    // body and the overlay share the same bounds.
                    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                        ContentBody(state = state, onEvent = onEvent)
                        // The overlay is declared after ContentBody inside the Box, so it is drawn
                        // on top; its half-transparent background leaves the content visible
                        // underneath.
                        if (state.loading) {
                            LoadingContent(color = ColorTokens.backgroundPrimary.copy(alpha = 0.5f))
                        }
                    }
                }
                is BraleLorState.ErrorState -> ErrorContent(onEvent = onEvent)
                is BraleLorState.LoadingState -> LoadingContent()
            }
    }


    // Runs on every composition of the screen, independently of the when above, so commands are
    // still handled in the error and loading states.
    CommandEffect(commands = commands)
}

/**
 * Scrollable list of the content state; each control only sends an event, and the visible values
 * come entirely from the state models.
 */
@Composable
private fun ContentBody(
    state: BraleLorState.ContentState,
    onEvent: (BraleLorEvent) -> Unit
) {
    // The scroll state is remembered here, so it resets only when ContentBody leaves composition,
    // for example after switching to the error state.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SwitchItem(
            title = stringResource(BraleLorStringIds.bralelor_transfer_by_phone),
            model = state.allowTransferSwitchModel,
            onSwitchChange = {
                onEvent(BraleLorEvent.OnAllowTransferToggle)
            }
        )

        Text(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 24.dp,
                bottom = 12.dp
            ),
            text = stringResource(
                BraleLorStringIds.bralelor_default_banks_title
            ),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.sectionTitle
        )

        // When defaultBank is null no default cell is drawn, but the section title above is still
        // shown.
        state.defaultBank?.let { bank ->
            DefaultBankCell(bank, { onEvent(BraleLorEvent.OnBankClick(bank)) })
        }

        SwitchRow(model = state.raiffDefaultBankSwitchModel,
            onSwitchChange = {
                onEvent(BraleLorEvent.OnRaiffDefaultBankChange)
            })
        // The account row is shown only while isAccountVisible is true; accountModel is passed
        // as-is from the state.
        if (state.isAccountVisible) {
            showAccountItem(
                modifier = Modifier
                    .padding(top = 8.dp, start = 0.dp, end = 0.dp, bottom = 0.dp),
                title = stringResource(BraleLorStringIds.bralelor_set_default_account),
                accountModel = state.account,
                onClick = {
                    onEvent(BraleLorEvent.OnAccountClick)
                }
            )
        }
        Text(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 24.dp,
                top = 24.dp,
                bottom = 12.dp
            ),
            text = stringResource(
                BraleLorStringIds.bralelor_approved_banks_title
            ),
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.sectionTitle
        )
        // One cell per approved bank, in list order; an empty list leaves just the section title.
        state.approvedBanks.forEach { bank ->
            ApprovedBankCell(item = bank, onClick = { onEvent(BraleLorEvent.OnBankClick(bank)) })
        }

        AnotherBankButton(onClick = { onEvent(BraleLorEvent.OnAnotherBankClick) })

        // The availability note appears only when isInfoVisible is true.
        if (state.isInfoVisible) {
            text(
                text = stringResource(BraleLorStringIds.bralelor_person_info_availability)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        serviceButton(
            modifier = Modifier.padding(bottom = 8.dp),
            onClick = {
                onEvent(BraleLorEvent.OnDeleteServiceClick)
            },
        )
        // Bottom space equal to the navigation-bar inset keeps the service button above the system
        // navigation bar when scrolled to the end.
        Spacer(
            modifier = Modifier.height(
                WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )
        )
    }
}

/**
 * Centered progress indicator filling its parent; the default transparent background is used for
 * the full-screen loading state, and a tinted one for the overlay.
 */
@Composable
private fun LoadingContent(
    color: Color = Color.Transparent
) {
    Box(
        modifier = d_2.x(Modifier) {}
            .fillMaxSize()
            .background(color),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar(
            colors = ViennaCircularProgressDefaults.colors
        )
    }
}

/**
 * Error view placed in the title slot of ThreeSlotContainer; each retry tap sends a newly created
 * OnRetryClick.
 */
@Composable
private fun ErrorContent(onEvent: (BraleLorEvent) -> Unit) {
    ThreeSlotContainer(
        title = {
            Error(
                title = stringResource(
                    BraleLorStringIds.bralelor_error_title
                ),
                description = stringResource(
                    BraleLorStringIds.bralelor_error_description
                ),
                textAlign = TextAlign.Center,
                horizontalPadding = 96.dp,
                buttonText = stringResource(
                    BraleLorStringIds.bralelor_error_button
                ),
                onButtonClick = {
                    onEvent(BraleLorEvent.OnRetryClick())
                },
            )
        }
    )
}

/**
 * Translates queued commands into side effects: a phone call, or a warning notification sent
 * through the requests queue and shown by showNotificationHost below.
 */
@Composable
fun CommandEffect(commands: RequestQueueHolder) {
    // Remembered so the handler writing to the queue and the host reading it use the same
    // TimedRequests instance across recompositions.
    val requests = remember { TimedRequests() }
    val scope = rememberCoroutineScope()
    // Guards against stacking: a second ShowBankAddedSnackbar arriving while the flag is set is
    // dropped. The flag is cleared by the notification's onDismiss, its cancel action, or the
    // host's onDismiss.
    var hasSnackBar = false
    val context = LocalContext.current
    // The inset is read here in composable scope, because the notification lambda below runs
    // outside it and cannot look it up itself.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    ObserveCommands(
        commands = commands,
        onEachCommand = { command ->
            when (command) {
                BraleLorCommand.CallSupport -> {
                    // Dials the fixed support number using the current Android context.
                    dialPhone(context, "+70000000000")
                }

                BraleLorCommand.ShowBankAddedSnackbar -> {
                    // The send runs in a coroutine from the remembered scope, which is cancelled
                    // when CommandEffect leaves composition.
                    scope.launch {
                        if (!hasSnackBar) {
                            hasSnackBar = true
                            // The notification dismisses itself after 2000 ms; the cancel button
                            // also only clears the flag, so both paths let the next snackbar show.
                            requests.send(TimedRequest(WarningNotification(
                                message = context.getString(R.string.bralelor_snackbar).toNotificationText(),
                                autoDismissAfterMillis = 2000L,
                                onDismiss = {
                                        hasSnackBar = false
                                },
                                actionRightButton = TextAndAction(
                                    text = context.getString(R.string.snackbar_cancel),
                                    action = { hasSnackBar = false }
                                )
                            )))
                        }
                    }
                }
            }
        }
    )
    // Renders each queued notification below the status bar, using the padding captured above and
    // the transparent color set.
    showNotificationHost(
        requests = requests,
        notification = { event ->
            ViennaNotification(
                notification = event,
                colors = ViennaNotificationDefaults.colorsTransparent(),
                modifier = Modifier.padding(top = statusBarPadding),
                onDismiss = { hasSnackBar = false }
            )
        }
    )
}
