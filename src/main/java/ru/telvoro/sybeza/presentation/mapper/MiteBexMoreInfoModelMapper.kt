/*
 * Declares how personal data and an optional address are turned into a list of adapter item types
 * for display.
 */
package ru.telvoro.sybeza.presentation.mapper

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.domain.entity.personaldata.AddressDataEntity
import ru.telvoro.sybeza.domain.entity.personaldata.PersonalDataEntity

internal interface MiteBexMoreInfoModelMapper {
    /**
     * addressDataEntity may be null, while miteBexMoreInfo is always required.
     */
    fun map(
        addressDataEntity: AddressDataEntity?,
        miteBexMoreInfo: PersonalDataEntity
    ): List<DelegateAdapter.ItemType>
}
