/*
 * Lays out the top card of the savings account screen as a horizontally centred column. From top
 * to bottom it shows the balance, the name, masked account and rate section, a showcase button,
 * the action buttons, an arrest widget and an optional closing-status tip. Every child receives
 * the same onEvent, so clicks from any section reach one handler. The column holds no state and
 * only reads the given AccountHeaderModel.
 */
package app.savings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.balance.BalanceText
import app.savings.arrest.ArrestWidget
import theme.ColorTokens
import app.vienna.tips.ViennaTipWithDefaults

import ru.telvoro.ralbevan.presentation.model.AccountHeaderModel

@Composable
fun AccountHeader(
    headerModel: AccountHeaderModel,
    onEvent: (RalbeVanEvent) -> Unit,
) {
    // Clipping comes before background, so the rectangular background is painted inside the 20dp
    // rounded bottom corners while the top corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
            .background(ColorTokens.backgroundColor(), RectangleShape)
            .padding(top = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BalanceText(amount = headerModel.balance)

        SavingsRateSection(
            name = headerModel.name,
            maskedCba = headerModel.maskedCba,
            rate = headerModel.rate,
            onEvent = onEvent,
        )

        ShowcaseButton(
            onEvent = onEvent,
        )

        ActionsRow(
            onEvent = onEvent,
        )

        // The widget is composed on every call with priviVoState. A click always emits
        // ArrestedAccountWidgetClicked, whatever that state holds.
        ArrestWidget(
            state = headerModel.priviVoState,
            onClick = { onEvent(RalbeVanEvent.ArrestedAccountWidgetClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 8.dp),
        )

        // The property is copied into a local val so the null check below can smart-cast it to
        // non-null.
        val closeStatusModel = headerModel.closeStatusModel
        if (closeStatusModel != null) {
            // The tip appears only when closeStatusModel is non-null; the test tag lets UI tests
            // check whether it is present.
            ViennaTipWithDefaults(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 8.dp)
                    .testTag("close_status_tip_tag"),
                text = closeStatusModel.description,
            )
        }
    }
}
