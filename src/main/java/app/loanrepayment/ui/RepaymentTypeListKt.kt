/*
 * Shows the repayment types as a single-choice radio list. Which row is selected is held locally
 * by position, and a tap emits RepaymentTypeSelected with both the index and the entity.
 */
package app.loanrepayment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.bundle.stringResource
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import ru.telvoro.loanrepayment.presentation.model.LoanRepaymentEvent
import app.ui.layout.TitleFirstContent
import app.ui.layout.TextValue
import app.ui.layout.RadioContent
import garrovo.ViennaSimpleCell
import app.ui.compose11.AnnotatedText

@Composable
internal fun RepaymentTypeList(
    list: List<RepaymentTypeEntity>,
    onEvent: (LoanRepaymentEvent) -> Unit
) {
    // Starts at 0, so the first row appears selected before any tap, yet no event is sent for it.
    // The remember has no key, so the index is kept if the list changes, and an index past the end
    // selects no row.
    var selectedTypeId by remember { mutableIntStateOf(0) }
    // A row is selected when its position equals selectedTypeId. A tap updates that index, which
    // redraws all radios, and then reports the choice.
    list.forEachIndexed { index, item ->
        ViennaSimpleCell.CellWithError(
            content = TitleFirstContent(
                primaryTitle = TextValue(
                    AnnotatedText(stringResource(item.value)),
                    Int.MAX_VALUE
                ),
            ),
            rightContent = RadioContent(selectedTypeId == index),
            onClick = {
                selectedTypeId = index
                onEvent(LoanRepaymentEvent.RepaymentTypeSelected(index, item))
            }
        )
    }
}
