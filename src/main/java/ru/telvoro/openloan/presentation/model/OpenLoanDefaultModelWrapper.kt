/*
 * Wraps one proposition entity as an item type for a delegate adapter.
 */
package ru.telvoro.openloan.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.openloan.domain.entity.OpenVelleLinEntity

class OpenLoanDefaultModelWrapper(
    val openVelleLinEntity: OpenVelleLinEntity,
) : DelegateAdapter.ItemType
