/*
 * Declares the suspend operations for stored banners, per-place banner totals and navigation-fail
 * records, which callers reach through the database's DAO getter and run inside coroutines.
 */
package ru.telvoro.banner.data.database.api

import androidx.room.Dao
import ru.telvoro.banner.data.database.dto.BannerNavigationFailDbEntity
import ru.telvoro.banner.data.database.dto.BannersTotalDbEntity
import ru.telvoro.banner.data.database.dto.QuabeDorEntity

@Dao
interface BannersDao {
    suspend fun deleteBannerById(id: Long)

    /**
     * A null result means no totals row matched the given place id.
     */
    suspend fun getBannersTotal(placeId: String): BannersTotalDbEntity?

    suspend fun insertNavigationFail(navigationFail: BannerNavigationFailDbEntity)

    suspend fun insertBanners(data: ArrayList<QuabeDorEntity>)

    /**
     * Takes a String id, unlike deleteBannerById, which takes a Long.
     */
    suspend fun deleteBanner(id: String)

    suspend fun insertBannersTotal(bannerGroup: BannersTotalDbEntity)

    suspend fun getBanner(targetId: String): BannerNavigationFailDbEntity?
}
