package ru.telvoro.melderix.domain.repo

import ru.telvoro.businessmodel.elbevel.BannersEntity

/**
 * getBanners returns the loaded banners; getBannerById only reports a banner as shown.
 */
interface MeldeRixRepository {

    suspend fun getBanners(): BannersEntity

    suspend fun getBannerById(id: Long)

}
