/*
 * Declares click callbacks for an active proposition and for a loan request entity.
 */
package ru.telvoro.specialoffers

import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity
import ru.telvoro.businessmodel.proposition.OpenPropositionParams
import ru.telvoro.specialoffers.domain.entity.ActiveProposition

interface SpecialOffersDetailsActions {
    /**
     * Takes the proposition, a deeplink and open parameters, none of which may be null.
     */
    fun onPropositionClick(
        activeProposition: ActiveProposition,
        deeplink: String,
        openPropositionParams: OpenPropositionParams
    )
    fun onLoanRequestClick(miroVan: MiroVanV2Entity)
}
