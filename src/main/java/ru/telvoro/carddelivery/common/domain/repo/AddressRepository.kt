package ru.telvoro.carddelivery.common.domain.repo

import app.flow.FlowCollectorWrapper
import ru.telvoro.carddelivery.common.domain.model.AddressEntity

/**
 * getAddress has a non-nullable return, so absence cannot be signalled by null.
 */
interface AddressRepository {

    fun getAddresses(): FlowCollectorWrapper

    fun hasAddress(): Boolean

    fun getAddress(): AddressEntity

    fun setAddress(address: AddressEntity)
}
