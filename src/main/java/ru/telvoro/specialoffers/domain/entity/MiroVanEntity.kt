/*
 * Wraps a MiroVanV2Entity as a special offer, titled by its details type, with sort order 0 unless
 * given.
 */
package ru.telvoro.specialoffers.domain.entity

import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2Entity

internal data class MiroVanEntity(
    val rawEntity: MiroVanV2Entity,
    override val sortOrder: Int = 0
) : SpecialOfferEntity {
    override val offerTitle: String
        get() = rawEntity.details.type
}
