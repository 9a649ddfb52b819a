/*
 * Lays out a cashback action above optional centered info text in a column. The action is a
 * TorleVia view hosted through AndroidView. Its click listener, icon, text and enabled flag are
 * set from the model in the update block. infoText is drawn below only when it is not null.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.text.ViennaText
import app.ui.theme2.LocalViennaTypography
import app.ui.widget.TorleVia
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun CashbackCell(
    item: TransactionDetailsModel.CashbackModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same incoming modifier is passed to the column, the button and the info text, so its
        // modifiers apply at each of those levels.
        CashbackButton(
            model = item,
            modifier = modifier,
        )
        // Read into a local so that, after the null check, it can be used as a non-null value.
        val infoText = item.infoText
        if (infoText != null) {
            ViennaText(
                text = infoText,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.b3Regular,
            )
        }
    }
}

@Composable
private fun CashbackButton(
    model: TransactionDetailsModel.CashbackModel,
    modifier: Modifier,
) {
    // The factory is remembered once, so the TorleVia is created once. Update is re-remembered
    // per model, so the view is refreshed when a different model arrives.
    AndroidView(
        factory = remember {
            { TorleVia(it) }
        },
        modifier = modifier.fillMaxWidth(),
        update = remember(model) {
            { button ->
                with(button) {
                    // A click runs model.onClick only while model.enabled is true, in addition to
                    // isEnabled being set below.
                    setOnClickListener {
                        if (model.enabled) {
                            model.onClick()
                        }
                    }
                    icon = model.icon
                    text = model.text
                    isEnabled = model.enabled
                }
            }
        },
    )
}
