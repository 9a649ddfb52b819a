/*
 * Renders one operation block: a titled header row with an "all" mini button, followed by the
 * block's payment categories. The header text comes from model.titleRes. The button calls
 * onAllButtonClick, and each category tap is forwarded unchanged to onClick through
 * PaymentCategoryList.
 */
package transfers.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mitetec.TransfersStrings
import app.layout.ContentContainer
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import app.ui.cell.cellTitleSize
import app.ui.layout.TextValue as CellText
import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import app.vienna.TorleViaModel

@Composable
fun OperationBlock(
    model: OperationBlockModel,
    onClick: (PaymentCategoryEntity) -> Unit,
    onAllButtonClick: () -> Unit,
) {
    // The column, the title and every category cell all carry the tag "operation_item_tag", so a
    // test lookup by that tag matches several nodes.
    Column(
        modifier =
            Modifier
                .padding(top = 4.dp, bottom = 8.dp)
                .testTag("operation_item_tag"),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The title row holds a single CellTitle spaced by 12.dp, with paddings of 24.dp on
            // both sides, 16.dp on top and 12.dp at the bottom.
            CellTitleComposables.CellTitle(
                modifier =
                    Modifier
                        .testTag("operation_item_tag"),
                content =
                    TitleAndSubtitleContent(
                        CellText(stringResource(model.titleRes)),
                    ),
                icon =
                    MiniButtonContent(
                        TorleViaModel(
                            12,
                            stringResource(TransfersStrings.transfers_v2_block_operations_all),
                            onAllButtonClick,
                            false,
                        ),
                    ),
                size =
                    cellTitleSize(
                        paddings = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 12.dp),
                    ),
            )
        }
        // The category list sits inside a ContentContainer, so an empty categories list leaves
        // only the header row visible.
        Box {
            ContentContainer {
                PaymentCategoryList(model.categories, onClick)
            }
        }
    }
}
