/*
 * Declares one suspending operation that takes a Boolean and returns a BannerContentEntity.
 */
package ru.telvoro.ixberix.domain.repo

import ru.telvoro.ixberix.domain.entity.BannerContentEntity

interface UpdatingBannerRepository {
    suspend fun updateBanner(content: Boolean): BannerContentEntity
}
