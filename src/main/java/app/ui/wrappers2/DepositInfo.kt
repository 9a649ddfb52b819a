/*
 * Lays out the top card of the deposit details screen as one centred column: the balance, then the
 * name with its rate, an optional all-savings button and the action row. Every value comes from a
 * DepositInfoModel, and the same onEvent callback is passed down, so each click reaches the caller
 * as a DepositDetailsEvent. The size callback is handed through unchanged to depositNameAndRate.
 */
package app.ui.wrappers2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import components.AllSavingsButton
import components.DepositBalance
import ru.telvoro.depositdetails.presentation.model.DepositDetailsEvent
import ru.telvoro.depositdetails.presentation.model.DepositDetailsState

@Composable
internal fun depositInfo(
    depositInfo: DepositDetailsState.Content.DepositInfoModel,
    onEvent: (DepositDetailsEvent) -> Unit,
    onNameSizeChanged: ((IntSize, MutableState<Boolean>) -> Unit)?,
) {
    // The clip rounds only the bottom corners, and it comes before background so the fill is cut
    // to that shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp))
            .background(ColorTokens.surfaceBackground(), RectangleShape)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DepositBalance(depositInfo.balance)

        depositNameAndRate(
            name = depositInfo.depositName,
            rate = depositInfo.rate,
            onNameSizeChanged = onNameSizeChanged)

        // This button is shown only when a title exists, and a click sends DetailsEvent.
        depositInfo.allSavingsButtonTitle?.let {
            AllSavingsButton(it) { onEvent(DepositDetailsEvent.DetailsEvent) }
        }

        // ActionButtons receives the same onEvent, so its replenish and transfer clicks go to the
        // same handler.
        ActionButtons(
            replenishButtonTitle = depositInfo.replenishButtonTitle,
            transferButtonTitle = depositInfo.transferButtonTitle,
            onEvent = onEvent
        )
    }
}
