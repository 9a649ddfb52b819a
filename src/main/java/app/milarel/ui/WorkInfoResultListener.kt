/*
 * Receives fragment results for the work info screen as a request key and Bundle, and turns each
 * into a WorkInfoEvent on the fragment's view model. The type code fixes which parcelable is read
 * and under which bundle key, so each instance serves one result source: 0 the start date, 1 the
 * company and work address, 2 the activity area code, and any other code the position code. When
 * the expected parcelable cannot be read from the bundle, the branch sends no event.
 */
package app.milarel.ui

import android.os.Bundle
import app.util.getParcelableOrNull
import ru.telvoro.sybeza.presentation.model.bottomsheet.activityarea.ActivityAreaCodeResultModel
import ru.telvoro.sybeza.presentation.model.dateselection.DateSelectionState
import ru.telvoro.sybeza.presentation.model.dateselection.isFinallyFilled
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsResultModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsResultModel
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageWorkInfoFragment

internal class WorkInfoResultListener(
    private val fragment: MortgageWorkInfoFragment,
    private val type: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (type) {
            0 -> {
                // A null result and a partly filled selection are both dropped by the check below.
                val result: DateSelectionState? = bundle.getParcelableOrNull(
                    "date_selection_event",
                    DateSelectionState::class.java
                )
                // isFinallyFilled guards the requireNotNull calls that follow; if either month or
                // year were still null they would throw IllegalArgumentException.
                if (result != null && result.isFinallyFilled) {
                    fragment.viewModel.onEvent(
                        WorkInfoEvent.StartWorkDateChanged(
                            month = requireNotNull(result.selectedMonth),
                            year = requireNotNull(result.selectedYear)
                        )
                    )
                }
            }
            1 -> {
                // The company name, work address and companyInn travel together in one event
                // rather than as three separate changes.
                bundle.getParcelableOrNull(
                    "company_name_and_work_address_result_event",
                    SearchPartiesSuggestionsResultModel::class.java
                )?.let { model ->
                    fragment.viewModel.onEvent(
                        WorkInfoEvent.CompanyNameAndWorkAddressChanged(
                            companyName = model.companyName,
                            workAddress = model.workAddress,
                            companyInn = model.companyInn
                        )
                    )
                }
            }
            2 -> {
                // The model's activityAreaCode is forwarded as the event's code, together with its
                // title.
                bundle.getParcelableOrNull(
                    "activity_area_code_selection_result_event",
                    ActivityAreaCodeResultModel::class.java
                )?.let { model ->
                    fragment.viewModel.onEvent(
                        WorkInfoEvent.ActivityAreaCodeChanged(
                            code = model.activityAreaCode,
                            title = model.title
                        )
                    )
                }
            }
            else -> {
                // Reached for every type other than 0, 1 and 2, for example 3, and reads the
                // position code result in the same way as the activity area branch.
                bundle.getParcelableOrNull(
                    "position_code_selection_result_event",
                    SearchPositionCodeSuggestionsResultModel::class.java
                )?.let { model ->
                    fragment.viewModel.onEvent(
                        WorkInfoEvent.PositionCodeChanged(
                            code = model.positionCode,
                            title = model.title
                        )
                    )
                }
            }
        }
    }
}
