/*
 * Pairs an address with a flag saying whether the nearest point should be refreshed.
 */
package ru.telvoro.carddeliveryv2.domain.entity

import ru.telvoro.carddeliveryv2.domain.model.AddressEntity

data class AddressChangeDataEntity(
    val addressEntity: AddressEntity,
    val needUpdateNearestPoint: Boolean,
)
