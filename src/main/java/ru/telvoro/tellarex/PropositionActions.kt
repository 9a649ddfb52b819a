/*
 * Contract for opening a proposition in three ways: with optional attributes, with a link, or as
 * VelleLin details taking both optional attributes and a link. Null attributes may be passed where
 * unavailable.
 */
package ru.telvoro.tellarex

import ru.telvoro.businessmodel.loanapplication.tellaRex.VelleLinDetailsEntity
import ru.telvoro.tellarex.domain.entity.VelleLinAttributes
import ru.telvoro.tellarex.domain.entity.TellaRexEntity

interface PropositionActions {

    fun openProposition(
        proposition: TellaRexEntity,
        attributes: VelleLinAttributes?,
    )

    fun openPropositionWithLink(
        proposition: TellaRexEntity,
        link: String,
    )

    fun openVelleLinDetails(
        velleLinDetailsEntity: VelleLinDetailsEntity,
        attributes: VelleLinAttributes?,
        link: String,
    )
}
