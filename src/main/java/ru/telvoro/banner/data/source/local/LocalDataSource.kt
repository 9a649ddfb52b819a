/*
 * Declares suspending local-storage operations for banners, looked up by placement, string key or
 * numeric id; every result is typed Any?, so callers must cast it.
 */
package ru.telvoro.banner.data.source.local

import ru.telvoro.businessmodel.elbevel.BannersEntity

interface LocalDataSource {
    suspend fun getBannerByPlacement(placement: String): Any?

    suspend fun saveBanner(): Any?

    suspend fun getBanners(key: String): Any?

    suspend fun clearBanners(key: String): Any?

    suspend fun loadBannerById(id: Long): Any?

    suspend fun saveBanners(banners: BannersEntity, key: String): Any?

    suspend fun updateBannerState(state: Int, key: String): Any?
}
