/*
 * Draws the transfer button inside a container card, with TransferButtonFor supplying a full-width
 * modifier, the label from string resources and a BraviTroEventHandler that LargeButtons calls
 * with its events.
 */
package zalvinix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bravitro.mapping.BraviTroTransferBottomSheetViewModel
import app.brametro.ZalviNixStrings
import app.passport.ui.ContainerCard
import androidx.compose.ui.res.stringResource
import ru.telvoro.zalvinix.presentation.model.BraviTroTransferBottomSheetEvent

@Composable
fun TransferButtonContent(
    text: String,
    modifier: Modifier,
    onAction: (BraviTroTransferBottomSheetEvent) -> Unit,
) {
    ContainerCard {
        LargeButtons(
            modifier = modifier,
            text = text,
            onAction = onAction,
        )
    }
}

@Composable
public fun TransferButtonFor(
    viewModel: BraviTroTransferBottomSheetViewModel,
) {
    TransferButtonContent(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(ZalviNixStrings.zalvinix_transfer),
        onAction = remember(viewModel) { BraviTroEventHandler(viewModel) },
    )
}
