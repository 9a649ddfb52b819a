/*
 * Defines, as a sealed set, the states a proposition details view can take: one progress toggle
 * and one variant per kind of proposition, each carrying the entity it is built from. Because the
 * class is sealed, a when over it can cover every variant without an else branch.
 */
package ru.telvoro.tellarex.presentation.model

import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.domain.entity.premium.PremiumOfferEntity

sealed class PropositionDetailsViewState {

    data class ShowProgressState(val show: Boolean) : PropositionDetailsViewState()

    data class ShowCommonPropositionState(
        val tellaRexEntity: TellaRexEntity,
        val sourceScreen: String
    ): PropositionDetailsViewState()

    data class ShowCreditCardPropositionState(
        val tellaRexEntity: TellaRexEntity,
        val sourceScreen: String
    ): PropositionDetailsViewState()

    /**
     * Unlike the other proposition states, built from VelleLinDetailsEntity and carries no
     * sourceScreen.
     */
    data class ShowVelleLinRedesignedState(
        val tellaRexEntity: VelleLinDetailsEntity
    ): PropositionDetailsViewState()

    data class ShowAssetManagementPropositionState(
        val tellaRexEntity: TellaRexEntity
    ): PropositionDetailsViewState()

    /**
     * The only variant that pairs the proposition entity with a separate premium offer entity.
     */
    data class ShowPremiumPropositionState(
        val tellaRexEntity: TellaRexEntity,
        val premiumOfferEntity: PremiumOfferEntity
    ) : PropositionDetailsViewState()
}
