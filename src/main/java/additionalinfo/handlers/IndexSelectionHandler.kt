/*
 * Maps a list of selected positions to one entry of entries and sends it to the view model, as an
 * employees-number event for index 0 or as an annual-turnover event for any other index.
 */
package additionalinfo.handlers

import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.AnnualTurnoverChecked
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.EmployersNumberChecked
import kotlin.enums.EnumEntries
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.ui.additionalinfo.AdditionalInfoFragment

/**
 * Turns the first selected index into the matching enum entry and sends it to the view model.
 */
class IndexSelectionHandler(
    val entries: EnumEntries<*>,
    val fragment: AdditionalInfoFragment,
    val index: Int
) : (List<Number>) -> Unit {

    /**
     * Only the first position counts: for [2, 0], entries[2] is sent. An empty list makes first()
     * throw NoSuchElementException, and toInt() drops any fraction, so 2.7 also picks entries[2].
     */
    override fun invoke(indexes: List<Number>) {
        when (index) {
            // Here entries must hold EmployeesNumberEnum values, or the cast throws
            // ClassCastException.
            0 -> {
                fragment.viewModel.onEvent(
                    EmployersNumberChecked(
                        entries[indexes.first().toInt()] as FullFormEntity.Organization.EmployeesNumberEnum
                    )
                )
            }

            else -> {
                fragment.viewModel.onEvent(
                    AnnualTurnoverChecked(
                        entries[indexes.first().toInt()] as FullFormEntity.CrmData.AnnualTurnoverEnum
                    )
                )
            }
        }
    }
}
