package app.ixberix.impl

import ixberix.analytics.EntryPointType
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.domain.repo.IxberixCacheState

/**
 * Кэш для передачи значений во флоу госуслуг
 */
class IxberixCacheStateImpl : IxberixCacheState {

    /**
     * Both values stay unset until set (reading one before fails); setters take non-null values,
     * so once set they are never cleared here.
     */
    override lateinit var entryPoint: EntryPointType
    override lateinit var bannerType: BannerType

}
