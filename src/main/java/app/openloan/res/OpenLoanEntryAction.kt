package app.openloan.res

import ru.telvoro.openloan.domain.entity.OpenVelleLinEntity
import ru.telvoro.openloan.presentation.model.OpenVelleLinModelWrapper

/**
 * Clicks on the loan cards of the open-loan list.
 */
interface OpenLoanEntryAction {

    /** A default card was clicked; carries the proposition itself. */
    fun onOpeningRequest(proposition: OpenVelleLinEntity)

    /** A special (pre-approved) card was clicked; carries the whole list item. */
    fun onSpecialOpeningRequest(item: OpenVelleLinModelWrapper)
}
