/*
 * Shows a transaction's category as a full-width cell on the lower-A background. A fixed label
 * sits above the category name, which is limited to one line.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.producthistory.StringIds
import app.resources8.ViennaIconIds
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import theme.ColorTokens
import garrovo.ViennaSimpleCell
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun CategoryCell(
    item: TransactionDetailsModel.CellDetailModel.CategoryModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val content = DescriptionFirstContent(
        TextValue(stringResource(StringIds.transactiondetails_v3_cell_category_name)),
        TextValue(item.name, maxLines = 1),
    )
    // When the category is editable, an edit icon is placed at the trailing side and tapping it
    // calls onClick. Otherwise the cell has no trailing content, and nothing in the cell calls
    // onClick.
    val trailingContent = if (item.editable) {
        IconContent(
            null,
            painterResource(ViennaIconIds.vienna_icon_edit),
            onClick,
        )
    } else {
        null
    }
    ViennaSimpleCell(
        content,
        trailingContent,
        modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.dynamicColorLowerA(),
                shape = RectangleShape,
            ),
    )
}
