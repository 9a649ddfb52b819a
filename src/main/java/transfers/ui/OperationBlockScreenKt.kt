/*
 * Shows a model's payment categories under a BackTopBar titled with model.titleRes, forwarding
 * category taps to onClick and back taps to onBackClick.
 */
package transfers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel

@Composable
fun OperationBlockScreen(
    model: OperationBlockModel,
    onClick: (PaymentCategoryEntity) -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // The modifier is applied to the top bar, not to the list.
    BackTopBar(
        titleRes = model.titleRes,
        modifier = modifier,
        backClick = onBackClick,
        root = {
            PaymentCategoryList(model.categories, onClick)
        },
    )
}
