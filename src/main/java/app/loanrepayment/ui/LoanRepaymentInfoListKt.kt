/*
 * Lists the repayment info entries as a top-aligned column. Each entry becomes one cell, with its
 * description as the second content and its title as the primary title.
 */
package app.loanrepayment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentInfoModel
import garrovo.ViennaSimpleCell

// region Views

@Composable
internal fun InfoList(
    list: List<LoanRepaymentInfoModel>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cells follow list order, and an empty list gives an empty column.
        list.forEach { item: LoanRepaymentInfoModel ->
            ViennaSimpleCell.CellWithError(
                content = DescriptionFirstContent(
                    secondContent = TextValue(item.description),
                    primaryTitle = TextValue(item.title)
                )
            )
        }
    }
}

// endregion
