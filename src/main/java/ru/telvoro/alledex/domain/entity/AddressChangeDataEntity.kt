package ru.telvoro.alledex.domain.entity

/**
 * Данные об адресе доставки
 */
data class AddressChangeDataEntity(
    val addressEntity: FormAddressEntity,
    val needUpdateNearestPoint: Boolean,
)
