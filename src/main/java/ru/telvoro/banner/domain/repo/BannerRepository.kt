/*
 * Declares banner operations keyed by a string key or a numeric id: fetching, status checks,
 * storing, deleting, updating, view tracking and image loading. Most of them suspend and return
 * Any?.
 */
package ru.telvoro.banner.domain.repo

import app.actions4.ActionFunction
import kotlin.coroutines.Continuation

interface BannerRepository {
    suspend fun fetchBanners(key: String, action: ActionFunction, flag: Boolean): Any?

    fun getBannerIdByKey(key: String): Long?

    suspend fun getBannerById(id: Long): Any?

    suspend fun fetchBannersByState(state: Int, key: String): Any?

    suspend fun fetchBannerStatus(key: String): Any?

    suspend fun storeBanner(): Any?

    fun loadBannerImage(key: String, continuation: Continuation<Any?>, flag: Boolean): Any?

    suspend fun trackBannerView(key: String, id: Long)

    /**
     * Unlike most operations here, this one does not suspend, so it can be called outside a
     * coroutine.
     */
    fun markBannerClosed(id: Long, key: String)

    suspend fun deleteBanner(key: String): Any?

    suspend fun updateBanner(id: Long): Any?
}
