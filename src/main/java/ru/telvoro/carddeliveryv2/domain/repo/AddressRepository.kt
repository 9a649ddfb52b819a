/*
 * Exposes address changes as a shared flow, with operations to save a new change and to clear the
 * address.
 */
package ru.telvoro.carddeliveryv2.domain.repo

import ru.telvoro.carddeliveryv2.domain.entity.AddressChangeDataEntity
import kotlinx.coroutines.flow.SharedFlow

/** Репозиторий для работы с адресами */
internal interface AddressRepository {

    fun observeAddress(): SharedFlow<AddressChangeDataEntity>

    fun clearAddress()

    fun saveAddress(addressChangeDataEntity: AddressChangeDataEntity)
}
