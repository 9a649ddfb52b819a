/*
 * Holds pieces shared by the recipient screens: the sheet title lambda, an error block with a
 * retry button, a centred progress spinner, and a call that turns a label and a selected flag into
 * a chip model. The two ColumnScope functions rely on weight, so they can only be called inside a
 * Column.
 */
package app.compose4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.animation.coroutines.ViennaCircularProgressDefaults
import chips.item.ChipState
import chips.item.ChipsItemFactory
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import app.transfer.resources2.TransferStringIds
import app.compose.util.StatusItem
import app.resources8.ViennaIconIds
import text.ViennaText
import app.ui.progress.CircularProgress

// Title shown on top of the bank recipient selection sheet.
public val selectBankSheetTitle: @Composable ColumnScope.() -> Unit = {
    ViennaText(AnnotatedString(stringResource(TransferStringIds.solmelin_select_recipient_title)))
}

@Composable
public fun ColumnScope.showErrorScreen(onRetryClick: () -> Unit) {
    // Equal weighted spacers above and below split the free height, centring the status item
    // vertically.
    Spacer(modifier = Modifier.weight(1.0f, true))
    StatusItem(
        image = painterResource(ViennaIconIds.vienna_icon_retry_with_errors),
        title = stringResource(TransferStringIds.solmelin_error_screen_title),
        subtitle = stringResource(TransferStringIds.solmelin_error_screen_subtitle),
        buttonText = stringResource(TransferStringIds.solmelin_error_screen_repeat_button),
        onButtonClick = onRetryClick,
    )
    Spacer(modifier = Modifier.weight(1.0f, true))
}

@Composable
public fun ColumnScope.showProgress() {
    Box(
        modifier = Modifier.weight(1.0f, true).fillMaxSize(),
    ) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            colors = ViennaCircularProgressDefaults.primary,
        )
    }
}

@Composable
public fun createSelectableItem(
    text: String,
    onClick: () -> Unit,
    selected: Boolean,
): ChipsItemModel {
    // Builds the model without drawing anything; the selected flag becomes ChipState.Selected or
    // ChipState.Default, and onClick is passed through as the last argument.
    return ChipsItemFactory.create(
        ChipsTextContainer(AnnotatedString(text), null),
        null,
        null,
        if (selected) ChipState.Selected else ChipState.Default,
        null,
        null,
        onClick
    )
}
