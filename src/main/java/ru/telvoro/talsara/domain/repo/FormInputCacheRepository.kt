/*
 * Caches form input under typed keys: addresses are saved with an address-typed key, while loading
 * returns an untyped Any? and deleting accepts a key of any type.
 */
package ru.telvoro.talsara.domain.repo

import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormInputCacheKeyEntity

interface FormInputCacheRepository {

    fun saveAddress(key: FormInputCacheKeyEntity<FormAddressEntity>, address: FormAddressEntity)

    fun loadInput(key: FormInputCacheKeyEntity<*>): Any?

    fun deleteInput(key: FormInputCacheKeyEntity<*>)
}
