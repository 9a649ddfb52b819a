/*
 * Builds the screen shown when no card suits the transfer, laid out in three slots. The top slot
 * is a bar with only a back action, the middle promotes a debit card with cashback, and the bottom
 * is a button to open a card. The back action sends UpClick and the button sends OpenCardClick
 * through the same callback, so the screen keeps no state of its own. The middle texts come partly
 * from the caller and partly from string resources.
 */
package qualetra.ui

import androidx.camera.core.i
import androidx.camera.core.j
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.torratix.QualeTraDrawables
import app.torratix.QualeTraStrings
import app.clickableicon.ViennaDefaultClickableIconModel
import app.insets.rememberInsetsOnly
import app.navbar.TopAppBarWithStrings
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import com.bumptech.glide.R
import brideren.StatusItemIllustration
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent

@Composable
private fun backButton(onEvent: (QualeTraCalcEvent) -> Unit) {
    // The title is empty, so the bar shows only the back icon. Insets are limited to the top of
    // the status bar.
    TopAppBarWithStrings(
        windowInsets = rememberInsetsOnly(WindowInsets.statusBars, WindowInsetsSides.Top),
        title = "",
        actionClickableIcon = ViennaDefaultClickableIconModel(
            painter = painterResource(ViennaIconIds.vienna_icon_back),
            imageVector = null,
            colorFilter = null,
            clickable = { onEvent(QualeTraCalcEvent.UpClick()) }
        ),
    )
}

@Composable
private fun openCardButton(onEvent: (QualeTraCalcEvent) -> Unit) {
    val text = stringResource(QualeTraStrings.qualetra_open_the_card)
    val modifier = R(Modifier, false)
    // The trailing lambda is the click handler, and it emits OpenCardClick.
    j(text, modifier) { onEvent(QualeTraCalcEvent.OpenCardClick()) }
}

@Composable
private fun debitCashbackInfo(title: String, cardText: String) {
    // A single set of squircle colors is built here and reused by all three info rows, so the rows
    // look the same.
    val squircleColors = DefaultViennaSquircleColors(
        ColorTokens.squircleFilledLow(),
        ColorTokens.squircleFilled(),
        ColorTokens.squircleOnColorLow(),
        ColorTokens.squircleOnColor(),
    )
    val verticalPadding = 24.dp
    // The same 24 dp value pads the column horizontally and also sets the gap below the
    // illustration.
    Column(
        modifier = Modifier.padding(horizontal = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StatusItemIllustration(
            drawable = painterResource(QualeTraDrawables.cc_installment_cashback_debit),
            modifier = Modifier.padding(bottom = verticalPadding),
            title = title,
        )
        // The rows come in a fixed order: the order-time text, then the caller's card text, then
        // the cashback text. Only the middle row changes with the view state.
        i(
            text = stringResource(QualeTraStrings.qualetra_time_for_order_the_debit_card),
            iconId = ViennaIconIds.vienna_icon_timer,
            squircleColors = squircleColors,
        )
        i(
            text = cardText,
            iconId = ViennaIconIds.vienna_icon_card_in_2,
            squircleColors = squircleColors,
        )
        i(
            text = stringResource(QualeTraStrings.qualetra_debit_cashback),
            iconId = ViennaIconIds.vienna_icon_shines,
            squircleColors = squircleColors,
        )
    }
}

/**
 * Экран при отсутствии подходящих карт.
 */
@Composable
internal fun noSuitableCards(
    midContentTitle: String,
    midContentCellText: String,
    onEvent: (QualeTraCalcEvent) -> Unit
) {
    // midContentTitle becomes the illustration title and midContentCellText fills the second info
    // row. Both the top slot and the bottom slot send their events through onEvent.
    app.common.ui.ThreeSlotContainer(
        topContent = { backButton(onEvent) },
        midContent = {
            debitCashbackInfo(midContentTitle, midContentCellText)
        },
        bottomContent = { openCardButton(onEvent) },
    )
}
