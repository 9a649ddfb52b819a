/*
 * Storage contract for AllowedDomainEntity lists: save a list, or read one back, where a read may
 * return null.
 */
package ru.telvoro.remoteconfigs.infrastructure

import ru.telvoro.remoteconfigs.domain.entity.AllowedDomainEntity

public interface Cache {

    public fun getCachedItems(): kotlin.collections.List<AllowedDomainEntity>?
    public fun saveItems(items: kotlin.collections.List<AllowedDomainEntity>): Unit
}
