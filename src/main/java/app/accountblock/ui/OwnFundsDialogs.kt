/*
 * Two one-button own-funds dialogs that forward FlipcardEvent values to onEvent. Their dismiss
 * events differ: OwnFundsCallDialog sends OnDismiss, while OwnFundsDialog sends OnOwnDismiss.
 */
package app.accountblock.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.cardblock3.CardBlockStrings
import infoscreen.InfoScreen

@Composable
fun OwnFundsCallDialog(
    onEvent: (Any?) -> Unit
) {
    InfoScreen(
        title = stringResource(CardBlockStrings.cardblock_v2_warning_ownfunds_call),
        text = stringResource(CardBlockStrings.cardblock_v2_warning_ownfunds_call_text),
        buttonText = stringResource(CardBlockStrings.cardblock_v2_got_it),
        onConfirm = { onEvent(FlipcardEvent.OnOwnCallCloseCbr) },
        onDismiss = { onEvent(FlipcardEvent.OnDismiss) }
    )
}

@Composable
fun OwnFundsDialog(
    value: String,
    onEvent: (Any?) -> Unit
) {
    // value is passed unchanged as the title's format argument and is used nowhere else, so the
    // caller must format it beforehand.
    InfoScreen(
        title = stringResource(
            CardBlockStrings.cardblock_v2_warning_ownfunds,
            value
        ),
        text = stringResource(CardBlockStrings.cardblock_v2_warning_ownfunds_text),
        buttonText = stringResource(CardBlockStrings.cardblock_v2_warning_ownfunds_button),
        onConfirm = { onEvent(FlipcardEvent.OnOwnFundsCallCbr) },
        onDismiss = { onEvent(FlipcardEvent.OnOwnDismiss) }
    )
}
