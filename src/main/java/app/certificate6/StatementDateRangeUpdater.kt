/*
 * Builds the next date-range state for statement creation by copying the captured range with the
 * chosen date, the selection and new button text. caseIndex 0 sets startDate with the picker's
 * next-button text; any other value sets endDate with the range button text.
 */
package app.certificate6

import certificatecreate.StringIds
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState

internal class StatementDateRangeUpdater(
  private val range: StatementCreateState.StatementDateRange,
  private val date: LocalDate,
  private val selected: CertificateCreateState.DateSelected,
  private val viewModel: StatementCreateViewModel,
  private val caseIndex: Int
) : Function1<StatementCreateState, Any> {

  /**
   * current is ignored: the result depends only on the captured range, date, selection and case.
   * Although it is declared as Any, each branch returns a StatementDateRange copy.
   */
  override fun invoke(current: StatementCreateState): Any {
    when (caseIndex) {
      0 -> {
        val text = viewModel.resourceManager.getString(StringIds.certificatecreatev2_counter_picker_next_button_txt)

        return range.copy(startDate = date, selected = selected, buttonText = text)
      }
      else -> {
        val text = viewModel.resourceManager.getString(StringIds.certificatecreatev2_date_range_button_text)

        return range.copy(endDate = date, selected = selected, buttonText = text)
      }
    }
  }
}
