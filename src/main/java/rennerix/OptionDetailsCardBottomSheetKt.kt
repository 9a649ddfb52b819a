/*
 * Shows the additional info bottom sheet, passing the model to its header and content helpers and
 * giving onBackClick only to the content.
 */
package rennerix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bottomsheet.BottomSheetLayout
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.component.OptionDetailsCardModel

@Composable
fun ShowAdditionalInfoBottomSheet(
    model: OptionDetailsCardModel.AdditionalInfoModel.BottomSheetModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BottomSheetLayout(
        header = { AdditionalInfoSheetHeader(model) },
        content = { AdditionalInfoSheetContent(model, onBackClick) },
    )
}
