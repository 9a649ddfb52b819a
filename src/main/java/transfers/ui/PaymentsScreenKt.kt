/*
 * Shows payment categories as a CardElement inside a titled screen that sends back presses to
 * onBackClick. The same PaymentsDataV2 gives both the items and the diff handler, and tapping an
 * item passes its category to onClick.
 */
package transfers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mitetec.TransfersStrings
import ru.telvoro.transfersv2.domain.entity.PaymentsDataV2

@Composable
internal fun PaymentsScreen(
    model: PaymentsDataV2,
    onClick: (PaymentCategoryOutcoming) -> Unit,
    modifier: Modifier,
    onBackClick: () -> Unit,
) {
    // CardElement gets a null title because the screen title comes from ScreenWithTitle.
    ScreenWithTitle(
        title = TransfersStrings.transfers_v2_block_payments_title,
        modifier = modifier,
        onBackPressed = onBackClick,
        content = {
            CardElement(
                title = null,
                items = model.categories,
                diffHandler = model,
                metadataProvider = CatalogV2MetadataProvider,
                itemContentFactory = ActionItemCellContentFactory.AllPayments,
                onItemClick = onClick,
            )
        }
    )
}
