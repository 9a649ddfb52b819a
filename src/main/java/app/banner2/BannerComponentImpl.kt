/*
 * Dependency container for the banner feature. Each dependency is a lazy value built on first read
 * by a BannerDependencyFactory with a numbered selector, or by a SwitchProvider for three of them,
 * so every object is created once and only when needed. Factories read other lazies of this
 * component, so one read can chain several creations; for example the repository pulls in the REST
 * API, local data source and database. getRepository2 wires the parts into a BannerApiImpl, mostly
 * as function references resolved later, and getAnalytics returns the preferences holder.
 */
package app.banner2

import app.banner5.BannerApiImpl
import app.navigation7.SwitchProvider
import app.prefs.PreferencesHolder
import ru.telvoro.banner.BannerDependencies
import ru.telvoro.banner.di.BannerComponent
import ru.telvoro.banner.presentation.mapper.GhostBannerUiMapper
import ru.telvoro.core.di.CoreComponent

class BannerComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: BannerDependencies,
) : BannerComponent {


    /**
     * Each number must match a branch in BannerDependencyFactory.invoke; 14 has no own branch and
     * falls into the else branch that builds BannerRepositoryImpl.
     */
    val prefsStore = lazy(BannerDependencyFactory(this, 0))
    val bannerHolder = lazy(BannerDependencyFactory(this, 13))
    val bannerRepository = lazy(BannerDependencyFactory(this, 14))

    val restApi = lazy(BannerDependencyFactory(this, 1))
    val localDataSource = lazy(BannerDependencyFactory(this, 2))
    val bannersDatabase = lazy(BannerDependencyFactory(this, 3))
    val bannersDao = lazy(BannerDependencyFactory(this, 4))
    val imageLocalDataSource = lazy(SwitchProvider(27))
    val bannerMapper = lazy(BannerDependencyFactory(this, 5))
    val ghostBannerCache = lazy(SwitchProvider(28))
    val deeplinkHandler = lazy(SwitchProvider(29))
    val bannerNavigator = lazy(BannerDependencyFactory(this, 7))
    val subscriptionFactory = lazy(BannerDependencyFactory(this, 8))
    val promoFactory = lazy(BannerDependencyFactory(this, 9))
    val csatFactory = lazy(BannerDependencyFactory(this, 10))
    val braviTroFactory = lazy(BannerDependencyFactory(this, 11))
    val ghostBannerMapper = lazy(BannerDependencyFactory(this, 12))


    override fun getRepository2(): BannerApiImpl {
        val coroutineScope = coreComponent.coroutineScope
        // Reading ghostBannerMapper runs selector 12, which builds an ElbeVelUiMapper from the
        // core resource manager.
        val ghostBannerResources = ghostBannerMapper.value as GhostBannerUiMapper
        val analytics = getAnalytics()
        return BannerApiImpl(
            this::repository,
            this::router,
            BannerDependencyFactory(this, 6),
            this::amplitudeAnalytics,
            coroutineScope,
            this::getBannerViewModel,
            this::getCarouselBannersViewModel,
            this::getPromoBannerViewModel,
            this::csatBannerFactory,
            this::a3SubscriptionBannerFactory,
            this::braviTroBannerFactory,
            ghostBannerResources,
            analytics
        )
    }

    /**
     * Reading bannerHolder runs selector 13, which first resolves prefsStore through selector 0.
     */
    override fun getAnalytics(): PreferencesHolder = bannerHolder.value as PreferencesHolder
}
