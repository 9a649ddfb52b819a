package ru.telvoro.ixberix.domain.repo

import ixberix.analytics.EntryPointType
import ru.telvoro.ixberix.domain.entity.BannerType

/**
 * IxberixCacheState - это внутренний интерфейс, который отвечает за хранение состояния между экранами
 */
interface IxberixCacheState {
    /**
     * Getters have non-null return types, so implementations need a default or must fail if read
     * before set.
     */
    fun getContent(): EntryPointType
    fun getBannerType(): BannerType

    fun setContent(content: EntryPointType)
    fun setBannerType(bannerType: BannerType)
}
