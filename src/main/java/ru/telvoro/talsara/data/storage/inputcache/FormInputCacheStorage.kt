/*
 * Caches form input under typed keys, where the key's type parameter fixes what getCachedInput
 * returns; addresses have their own save method.
 */
package ru.telvoro.talsara.data.storage.inputcache

import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormInputCacheKeyEntity

interface FormInputCacheStorage {

    fun <T> getCachedInput(key: FormInputCacheKeyEntity<T>): T?

    fun removeInput(key: FormInputCacheKeyEntity<*>)

    fun saveAddress(key: FormInputCacheKeyEntity<FormAddressEntity>, formAddress: FormAddressEntity)
}
