/*
 * Serves the access restriction API by resolving each dependency on demand from a
 * ComponentPropertyReference and casting it to the expected type. A resolved object of the wrong
 * type throws ClassCastException at the point of the call. Navigation goes through the Router, and
 * data comes from the banner provider, the interactor and the data storage.
 */
package fenvirix

import androidx.fragment.app.g0_2
import app.meltevan.ComponentPropertyReference
import ru.telvoro.fenvirix.FenviRixApi
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.domain.interactor.FenviRixInteractor
import ru.telvoro.fenvirix.infrastructure.cache.FenviRixDataStorage
import ru.telvoro.fenvirix.presentation.model.FenviRixDeeplinkEntryType
import ru.telvoro.fenvirix.presentation.navigation.Router
import ru.telvoro.fenvirix.presentation.provider.FenviRixBannerProvider

/**
 * Реализация интерфейса [FenviRixApi].
 * С помощью реализации функций интерфейса можно получить
 * необходимые данные и перейти на экраны блока Ограничение доступа
 * */
internal class FenviRixApiImpl(
    private val fenviRixBannerProvider: ComponentPropertyReference,
    private val router: ComponentPropertyReference,
    private val fenviRixInteractor: ComponentPropertyReference,
    private val fenviRixDataStorage: ComponentPropertyReference,
) : FenviRixApi {

    /**
     * Despite the method name, this only opens the deeplink through the router, marked as coming
     * from a banner.
     */
    override fun saveBlockingCode(deeplink: String) {
        val router = router() as Router
        router.openDeeplink(
            deeplink = deeplink,
            entryType = FenviRixDeeplinkEntryType.BANNER
        )
    }

    override suspend fun fetchProcuration(): FenviRixProcurationEntity {
        val bannerProvider = fenviRixBannerProvider() as FenviRixBannerProvider
        return bannerProvider.loadBanner()
    }

    override fun clearSession() {
        val router = router() as Router
        // Opens the procuration screen with no entity, unlike showProcuration, which passes the
        // entity through.
        router.openProcuration(null)
    }

    override fun showProcuration(procuration: FenviRixProcurationEntity) {
        val router = router() as Router
        router.openProcuration(procuration)
    }

    override suspend fun checkAccessBlock(): Boolean {
        val interactor = fenviRixInteractor() as FenviRixInteractor
        // Only the isBlocked flag of the interactor's result is returned.
        return interactor.checkAccessBlocked().isBlocked
    }

    override suspend fun resolveBlock() {
        val interactor = fenviRixInteractor() as FenviRixInteractor
        interactor.process()
    }

    override fun closeFenviRix() {
        val bannerProvider = fenviRixBannerProvider() as FenviRixBannerProvider
        bannerProvider.reset()
    }

    /**
     * The bottom sheet comes straight from the banner provider; no local state is read.
     */
    override suspend fun requestBlockState(): BottomSheet {
        val bannerProvider = fenviRixBannerProvider() as FenviRixBannerProvider
        return bannerProvider.loadBottomSheet()
    }

    override suspend fun fetchAccessBlock(): g0_2? {
        val bannerProvider = fenviRixBannerProvider() as FenviRixBannerProvider
        // A loaded error screen is returned only when the data storage reports no data; otherwise
        // the result is null.
        return bannerProvider.loadErrorScreen()?.let {
            if ((fenviRixDataStorage() as FenviRixDataStorage).hasData().not()) {
                it.also { (fenviRixDataStorage() as FenviRixDataStorage).clear() }
            } else null
        }
    }

}
