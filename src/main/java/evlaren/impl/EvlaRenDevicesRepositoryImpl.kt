/*
 * Keeps per-account lists of connected devices in a memory cache keyed by the account's cba.
 * Syncing returns the cached list only when remove is true and a list is cached; otherwise it
 * loads from the API, maps the result and caches it. Registering sends a delete request, then
 * prunes the cached list.
 */
package evlaren.impl

import accountselection.EmptyAccountSelectionState
import ru.telvoro.dalvinia.data.mapper.ConnectedDeviceEntityMapper
import ru.telvoro.dalvinia.data.network.api.RestApi
import ru.telvoro.dalvinia.data.network.dto.DeleteDeviceRequest
import ru.telvoro.dalvinia.domain.repo.EvlaRenDevicesRepository
import evlaren.device.ConnectedDeviceEntity

class EvlaRenDevicesRepositoryImpl(
    private val restApi: RestApi,
    private val memoryCache: EmptyAccountSelectionState,
    private val entityMapper: ConnectedDeviceEntityMapper
) : EvlaRenDevicesRepository {

    override suspend fun syncDevices(cba: String, remove: Boolean): List<ConnectedDeviceEntity> {
        // A missing entry or a non-List value becomes null and forces a network load; element
        // types go unchecked because of erasure.
        val cachedDevices: List<ConnectedDeviceEntity>? = this.memoryCache[cba] as? List<ConnectedDeviceEntity>

        return when {
            remove && cachedDevices != null -> cachedDevices
            else -> this.entityMapper.map(this.restApi.linkedDevices(cba)).apply { this@EvlaRenDevicesRepositoryImpl.memoryCache.putEntry(this, cba) }
        }
    }

    override suspend fun registerDevice(cba: String, walletId: String, tokenRef: String) {
        this.restApi.deleteDevice(DeleteDeviceRequest(walletId, tokenRef))

        // Nothing cached for this account: nothing to update
        val cachedDevices = this.memoryCache[cba] as? List<ConnectedDeviceEntity> ?: return
        val devices = cachedDevices.filterNot {
            it.tokenRef == walletId
                    && it.walletId == tokenRef
        }
        // Replaces the cached entry so later syncs with remove set return the pruned list.
        this.memoryCache.putEntry(devices, cba)
    }
}
