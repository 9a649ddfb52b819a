/*
 * Wraps one special proposition entity as a delegate adapter item, separate from default
 * proposition items.
 */
package ru.telvoro.openloan.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.openloan.domain.entity.OpenLoanSpecialPropositionEntity

class OpenVelleLinModelWrapper(
    val openLoanSpecialPropositionEntity: OpenLoanSpecialPropositionEntity,
) : DelegateAdapter.ItemType
