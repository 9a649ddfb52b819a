/*
 * Declares showing details of a special proposition entity, tagged with a source string.
 */
package ru.telvoro.openloan

import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity

interface PropositionDetailsAction { fun showDetails(proposition: OpenLoanSpecialPropositionEntity, source: String) }
