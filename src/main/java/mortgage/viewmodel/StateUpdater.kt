/*
 * A function object that copies one of two screen states with pledge data from a
 * PledgeAppraisingInfo. The stage chosen at construction decides which state type it expects and
 * which fields it sets.
 */
package mortgage.viewmodel

import ru.telvoro.sybeza.presentation.model.securedloan.PledgeAppraisingInfo
import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchState

class StateUpdater(
    private val value: PledgeAppraisingInfo,
    private val stage: Int
) : (Any) -> Any {

    override fun invoke(currentState: Any): Any {
        // Stage 0 expects a SecuredLoanApprovedState, and any other stage expects a
        // PledgeLocationSearchState. A state of the wrong type throws ClassCastException.
        return when(stage) {
            0 -> (currentState as SecuredLoanApprovedState).copy(
                isPledgeSelected = value.appraiserCompany != null,
                pledgeLocation = value.pledgeLocation
            )
            else -> (currentState as PledgeLocationSearchState).copy(
                selectedPledgeLocation = value.pledgeLocation
            )
        }
    }

}
