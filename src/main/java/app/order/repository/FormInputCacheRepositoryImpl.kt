/*
 * Delegates saving, loading and deleting of cached form input to a storage keyed by
 * FormInputCacheKeyEntity, with no logic of its own.
 */
package app.order.repository

import formcache.InMemoryFormInputCache
import ru.telvoro.talsara.data.storage.inputcache.FormInputCacheStorage
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.FormInputCacheKeyEntity
import ru.telvoro.talsara.domain.repo.FormInputCacheRepository

/**
 * Репозиторий для кэша данных, введённых в форму
 */
class FormInputCacheRepositoryImpl(
    storage: InMemoryFormInputCache,
) : FormInputCacheRepository {
    /**
     * The in-memory cache is held only through the FormInputCacheStorage interface, and a null
     * address is passed to it unchanged.
     */
    private val storage: FormInputCacheStorage = storage

    override fun saveAddress(
        key: FormInputCacheKeyEntity,
        address: FormAddressEntity?,
    ) = storage.saveAddress(key, address)

    override fun loadInput(key: FormInputCacheKeyEntity) = storage.getCachedInput(key)

    override fun deleteInput(key: FormInputCacheKeyEntity) = storage.removeInput(key)
}
