package ru.telvoro.ixberix.domain.repo

import ixberix.analytics.EntryPointType
import ru.telvoro.ixberix.domain.entity.BannerType

/**
 * IxberixCacheState - это внутренний интерфейс, который отвечает за хранение состояния между экранами
 */
interface IxberixCacheState {
    /**
     * The values have non-null types, so implementations need a default or must fail if read
     * before set.
     */
    var entryPoint: EntryPointType
    var bannerType: BannerType
}
