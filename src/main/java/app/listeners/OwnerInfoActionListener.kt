/*
 * Turns UI callbacks from the owner info screen into view-model events, and the index fixed at
 * construction chooses which event each invoke sends. Text-field branches forward
 * value.toString(), the gender branch casts the value, and the remaining branches ignore the value
 * and send a fixed action. Every call goes straight to fragment.viewModel, so that view model must
 * be available whenever a callback fires.
 */
package app.listeners

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.ui.ownerinfo.OwnerInfoFragment
import ownerinfo.BirthDayCellChanged
import ownerinfo.BirthPlaceCellChanged
import ownerinfo.EmailCellChanged
import ownerinfo.GenderChanged
import ownerinfo.OwnerInfoEventAction
import ownerinfo.PassportCellChanged
import ownerinfo.PassportDateCellChanged
import ownerinfo.PhoneCellChanged

/**
 * A lambda that responds to UI interactions.
 * The [index] is used to distinguish between the different listeners
 */
class OwnerInfoActionListener<T>(
    private val fragment: OwnerInfoFragment,
    private val index: Int,
) : Function1<T, kotlin.Unit> {

    /**
     * A null value reaches the text branches as the string "null" rather than being skipped.
     */
    override fun invoke(value: T) {
        when (index) {
            0 -> fragment.viewModel.onViewEvent(
                PassportDateCellChanged(
                    passportIssuedDate = value.toString()
                )
            )
            1 -> fragment.viewModel.onViewEvent(OwnerInfoEventAction.Refresh)
            2 -> fragment.viewModel.onViewEvent(OwnerInfoEventAction.Clear)
            3 -> fragment.viewModel.onViewEvent(OwnerInfoEventAction.Proceed)
            4 -> fragment.viewModel.onViewEvent(
                BirthPlaceCellChanged(
                    value.toString()
                )
            )
            5 -> fragment.viewModel.onViewEvent(OwnerInfoEventAction.Dismiss)
            // The cast throws ClassCastException if this listener is wired to a callback that
            // passes anything other than a gender.
            6 -> fragment.viewModel.onViewEvent(
                GenderChanged(
                    value as FullFormEntity.Person.Gender
                )
            )
            7 -> fragment.viewModel.onViewEvent(OwnerInfoEventAction.Back)
            8 -> fragment.viewModel.onViewEvent(
                PhoneCellChanged(
                    value.toString()
                )
            )
            9 -> fragment.viewModel.onViewEvent(
                EmailCellChanged(
                    value.toString()
                )
            )
            10 -> fragment.viewModel.onViewEvent(OwnerInfoEventAction.Confirm)
            11 -> fragment.viewModel.onViewEvent(OwnerInfoEventAction.Save)
            12 -> fragment.viewModel.onViewEvent(
                BirthDayCellChanged(
                    value.toString()
                )
            )
            else -> {
                // Every index not listed above, negative ones included, sends the passport number
                // change.
                fragment.viewModel.onViewEvent(
                    PassportCellChanged(
                        passportNumber = value.toString()
                    )
                )
            }
        }
    }

}
