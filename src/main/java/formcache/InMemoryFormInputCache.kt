/*
 * Keeps form inputs in an in-memory map keyed by each key's value, so entries last only as long as
 * this instance.
 */
package formcache

import ru.telvoro.talsara.data.storage.inputcache.FormInputCacheStorage
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormInputCacheKeyEntity

internal class InMemoryFormInputCache : FormInputCacheStorage {
    private val cache = mutableMapOf<Any?, Any?>()

    override fun saveAddress(key: FormInputCacheKeyEntity<FormAddressEntity>, entity: FormAddressEntity) {
        // Two keys with an equal value share one slot, and a later save overwrites the earlier
        // entity.
        cache[key.value] = entity
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getCachedInput(key: FormInputCacheKeyEntity<T>): T? {
        // The cast to erased T cannot fail here, so null comes back only when nothing is stored; a
        // value of another type only surfaces as a ClassCastException where the caller uses it.
        return cache[key.value] as? T
    }

    override fun removeInput(key: FormInputCacheKeyEntity<*>) {
        cache.remove(key.value)
    }
}
