package ru.telvoro.melderix.domain.repo

/**
 * Neither call returns anything, so loaded banners must reach callers another way.
 */
interface MeldeRixRepository {

    suspend fun getBanners()

    suspend fun getBannerById(id: Long)

}
