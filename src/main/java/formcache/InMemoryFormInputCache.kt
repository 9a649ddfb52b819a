package formcache

import ru.telvoro.talsara.data.storage.inputcache.FormInputCacheStorage
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormInputCacheKeyEntity

internal class InMemoryFormInputCache : FormInputCacheStorage {
    private val cache = mutableMapOf<Any?, Any?>()

    override fun saveAddress(key: FormInputCacheKeyEntity, entity: FormAddressEntity?) {
        // Saving null keeps the key mapped to null; a later read returns null just as for a key
        // never saved.
        cache[key.value] = entity
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getCachedInput(key: FormInputCacheKeyEntity): T? {
        // T is erased, so as? T checks nothing: a value of another type comes back as is and fails
        // where the caller uses it.
        return cache[key.value] as? T
    }

    override fun removeInput(key: FormInputCacheKeyEntity) {
        cache.remove(key.value)
    }
}
