/*
 * Serves the allowed-domain list from two layered caches: reads try the in-memory layer first and
 * fall back to the persistent one, and writes go to both. The nested SharedStorageCache is one
 * such persistent layer. It stores the whole list as one serialized string under a fixed
 * preferences key, using the network client's serializer.
 */
package app.cache5

import app.storage2.PreferencesBase
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import ru.telvoro.remoteconfigs.NetworkActions
import ru.telvoro.remoteconfigs.domain.entity.AllowedDomainEntity
import ru.telvoro.remoteconfigs.infrastructure.Cache

class AllowedDomainsCache(
    private val inMemoryCache: Cache,
    private val persistentCache: Cache,
) : Cache {

    /**
     * A persistent hit is returned as it is and is not copied into the in-memory layer, so reads
     * keep reaching storage until saveItems runs.
     */
    override fun getCachedItems(): List<AllowedDomainEntity>? =
        inMemoryCache.getCachedItems()
            ?: persistentCache.getCachedItems()

    override fun saveItems(items: List<AllowedDomainEntity>) {
        inMemoryCache.saveItems(items)
        persistentCache.saveItems(items)
    }

    private companion object {
        private const val KEY_ALLOWED_DOMAINS = "allowed_domains_key"
    }

    class SharedStorageCache(
        private val networkActions: NetworkActions,
        private val sharedStorage: PreferencesBase
    ) : Cache {
        override fun getCachedItems(): List<AllowedDomainEntity>? {
            val allowedDomains: String? = sharedStorage.readString(KEY_ALLOWED_DOMAINS)

            return allowedDomains?.let {
                // A stored string that fails to decode yields null, the same as a missing key, so
                // callers see a cache miss instead of an exception.
                runCatching {
                    networkActions.getClient().decodeFromString(
                        ListSerializer(AllowedDomainEntity.serializer()),
                        allowedDomains
                    )
                }.getOrNull()
            }
        }

        override fun saveItems(items: List<AllowedDomainEntity>) {
            val allowedDomainsJson: String = networkActions.getClient().encodeToString(
                ListSerializer(AllowedDomainEntity.serializer()).nullable,
                items,
            )

            sharedStorage.putString(
                key = KEY_ALLOWED_DOMAINS,
                value = allowedDomainsJson
            )
        }
    }
}
