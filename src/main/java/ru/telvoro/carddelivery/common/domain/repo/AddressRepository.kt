/*
 * Declares storage for a delivery address: an address stream, a presence check, and direct read
 * and write.
 */
package ru.telvoro.carddelivery.common.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.telvoro.carddelivery.common.domain.model.AddressEntity

interface AddressRepository {

    fun getAddresses(): Flow<AddressEntity>

    fun hasAddress(): Boolean

    fun getAddress(): AddressEntity

    fun setAddress(address: AddressEntity)
}
