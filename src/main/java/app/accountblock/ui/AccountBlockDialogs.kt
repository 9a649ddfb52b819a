/*
 * Builds the account-block warning dialogs, each a single InfoScreen whose buttons forward a fixed
 * event object to the caller's onEvent lambda. The dialogs keep no state: amounts come from the
 * DorviDorBlockState subtype passed in and go into titles and button labels as string-resource
 * format arguments. The caller decides which dialog to show and handles whatever comes back.
 * Dismissing any of these four dialogs sends DorviDorBlockWarningPopupEvent.OnDismiss.
 */
package app.accountblock.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.cardblock3.CardBlockStrings
import infoscreen.InfoScreen
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState

/**
 * Has one button and takes no state, so confirming sends only the HaveADebt marker event.
 */
@Composable
fun HaveADebtDialog(
    onEvent: (Any?) -> Unit
) {
    InfoScreen(
        title = stringResource(CardBlockStrings.cardblock_v2_have_a_debt),
        text = stringResource(CardBlockStrings.cardblock_v2_have_a_debt_text),
        buttonText = stringResource(CardBlockStrings.cardblock_v2_got_it),
        onConfirm = { onEvent(DorviDorBlockWarningPopupEvent.HaveADebt) },
        onDismiss = { onEvent(DorviDorBlockWarningPopupEvent.OnDismiss) }
    )
}

@Composable
fun OnInterestDialog(
    state: DorviDorBlockState.OnInterest,
    onEvent: (Any?) -> Unit
) {
    // currentLimits.value is formatted into both the title and the main button label. Confirm
    // sends the whole currentLimits object inside DorviDorBlockEvent.OnInterest rather than the
    // formatted text. The second button sends ComeBack.
    InfoScreen(
        title = stringResource(
            CardBlockStrings.cardblock_v2_warning_interest,
            state.currentLimits.value
        ),
        text = stringResource(CardBlockStrings.cardblock_v2_warning_interest_text),
        buttonText = stringResource(
            CardBlockStrings.cardblock_v2_warning_interest_button,
            state.currentLimits.value
        ),
        secondButtonText = stringResource(CardBlockStrings.cardblock_v2_button_come_back),
        onConfirm = { onEvent(DorviDorBlockEvent.OnInterest(state.currentLimits)) },
        onSecondButtonClick = { onEvent(DorviDorBlockWarningPopupEvent.ComeBack) },
        onDismiss = { onEvent(DorviDorBlockWarningPopupEvent.OnDismiss) }
    )
}

@Composable
fun OnDebtDialog(
    state: DorviDorBlockState.OnDebt,
    onEvent: (Any?) -> Unit
) {
    // Same layout as OnInterestDialog, but with the debt strings, and confirm sends
    // DorviDorBlockEvent.OnDebt with currentLimits.
    InfoScreen(
        title = stringResource(
            CardBlockStrings.cardblock_v2_warning_debt,
            state.currentLimits.value
        ),
        text = stringResource(CardBlockStrings.cardblock_v2_warning_debt_text),
        buttonText = stringResource(
            CardBlockStrings.cardblock_v2_warning_debt_button,
            state.currentLimits.value
        ),
        secondButtonText = stringResource(CardBlockStrings.cardblock_v2_button_come_back),
        onConfirm = { onEvent(DorviDorBlockEvent.OnDebt(state.currentLimits)) },
        onSecondButtonClick = { onEvent(DorviDorBlockWarningPopupEvent.ComeBack) },
        onDismiss = { onEvent(DorviDorBlockWarningPopupEvent.OnDismiss) }
    )
}

/**
 * Reuses the title and text of HaveADebtDialog, only with a different button label.
 */
@Composable
fun OnInterestCallDialog(
    state: DorviDorBlockState.OnInterestCall,
    onEvent: (Any?) -> Unit
) {
    // Confirm sends a warning-popup event, not a DorviDorBlockEvent, carrying currentLimits. No
    // amount is formatted into any text.
    InfoScreen(
        title = stringResource(CardBlockStrings.cardblock_v2_have_a_debt),
        text = stringResource(CardBlockStrings.cardblock_v2_have_a_debt_text),
        buttonText = stringResource(CardBlockStrings.cardblock_v2_acc_success_button),
        onConfirm = { onEvent(DorviDorBlockWarningPopupEvent.OnInterestCall(state.currentLimits)) },
        onDismiss = { onEvent(DorviDorBlockWarningPopupEvent.OnDismiss) }
    )
}
