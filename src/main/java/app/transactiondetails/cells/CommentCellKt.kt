/*
 * Shows the transaction's comment as a full-width cell with a trailing edit icon wired to onClick.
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
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import garrovo.ViennaSimpleCell
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

@Composable
internal fun CommentCell(
    item: TransactionDetailsModel.CellDetailModel.CommentModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // With an empty comment, only the label is shown, as a title. Otherwise the label is shown
    // with the comment beneath it, capped at two lines. The edit icon is added in both cases, so
    // onClick is reachable whether or not a comment exists.
    val content: GarroVoLeftSideContent = if (item.comment.isEmpty()) {
        TitleFirstContent(
            TextValue(stringResource(StringIds.elderia_v3_label)),
            null,
        )
    } else {
        DescriptionFirstContent(
            TextValue(stringResource(StringIds.elderia_v3_label)),
            TextValue(item.comment, maxLines = 2),
        )
    }
    val cellModifier = modifier
        .fillMaxWidth()
        .background(
            color = ColorTokens.dynamicColorLowerA(),
            shape = RectangleShape,
        )
    ViennaSimpleCell(
        content,
        IconContent(
            null,
            painterResource(ViennaIconIds.vienna_icon_edit),
            onClick,
        ),
        cellModifier,
    )
}
