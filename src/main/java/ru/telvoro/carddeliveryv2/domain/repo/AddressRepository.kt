package ru.telvoro.carddeliveryv2.domain.repo

import ru.telvoro.carddeliveryv2.domain.entity.AddressChangeDataEntity
import stream.DataStream

/** Репозиторий для работы с адресами */
internal interface AddressRepository {

    /**
     * Address changes are exposed only as a stream; there is no synchronous getter for the current
     * value.
     */
    fun observeAddressChange(): DataStream<AddressChangeDataEntity>

    fun clear()

    fun setAddressChange(data: AddressChangeDataEntity)
}
