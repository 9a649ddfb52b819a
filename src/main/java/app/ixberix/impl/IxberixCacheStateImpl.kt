package app.ixberix.impl

import ixberix.analytics.EntryPointType
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.domain.repo.IxberixCacheState

/**
 * Кэш для передачи значений во флоу госуслуг
 */
class IxberixCacheStateImpl : IxberixCacheState {

    /**
     * Both values stay null until set; setters take non-null values, so once set they are never
     * cleared here.
     */
    private var entryPointType: EntryPointType? = null
    private var bannerType: BannerType? = null


    override fun getContent(): EntryPointType? = entryPointType

    override fun getBannerType(): BannerType? = bannerType

    override fun setContent(entryPointType: EntryPointType) {
        this.entryPointType = entryPointType
    }

    override fun setBannerType(bannerType: BannerType) {
        this.bannerType = bannerType
    }

}
