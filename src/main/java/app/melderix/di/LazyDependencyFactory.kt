/*
 * Builds one of MeldeRixComponentImpl's lazily created dependencies, chosen by the index given at
 * construction, as the () -> Any passed to lazy. Dependencies are read back through the owner's
 * Lazy fields and cast to their concrete types. Asking for one object can therefore first build
 * the objects it needs.
 */
package app.melderix.di

import java.lang.reflect.Proxy
import app.elrenix.di.MeldeRixApiImpl
import banner.push.mapper.BannerContentMapper
import banner.push.mapper.MeldeRixMapper
import banner.push.mapper.MeldeRixOldMapper
import banner.push.mapper.BannersInAppPushMapper
import banner.network.MockingBannerApi
import ru.telvoro.melderix.data.network.api.RestApi
import ru.telvoro.melderix.infrastructure.deeplink.DeeplinkHandler
import banner.push.impl.MeldeRixRepositoryImpl
import app.service.DemoModeInvocationHandler
import banner.analytics.BannerAmplitudeAnalytics2
import banner.push.DeeplinkRouter

class LazyDependencyFactory(
    private val owner: MeldeRixComponentImpl,
    private val index: Int
) : () -> Any {
    /**
     * with(owner) makes deps, coreComponent and the Lazy fields resolve on the owning component.
     */
    override fun invoke(): Any = with(owner) {
        // Index 6, and any index above 5, falls through to the analytics branch.
        when (index) {
            0 -> MeldeRixApiImpl { owner }
            1 -> DeeplinkRouter(deps.appConfig, deeplinkHandler.value as DeeplinkHandler)
            2 -> BannerContentMapper(oldMapper.value as MeldeRixOldMapper)
            3 -> BannersInAppPushMapper(bannerMapper.value as MeldeRixMapper)
            4 -> MeldeRixRepositoryImpl(
                restApi.value as RestApi,
                bannersMapper.value as BannersInAppPushMapper,
                contentMapper.value as BannerContentMapper,
                deps.storage
            )
            // Returns a dynamic RestApi proxy that routes every call to DemoModeInvocationHandler.
            // The handler holds the demo-mode source, the MockingBannerApi wrapper and the real
            // API from the provider.
            5 -> {
                val demoMode = coreComponent.demoMode
                val wrapped = MockingBannerApi(deps.restApiProvider.restApi, coreComponent.deepLinkNavigator)
                val actual = deps.restApiProvider.restApi
                Proxy.newProxyInstance(
                    RestApi::class.java.classLoader,
                    arrayOf(RestApi::class.java),
                    DemoModeInvocationHandler(
                        demoMode = demoMode,
                        wrapped = wrapped,
                        actual = actual
                    )
                ) as RestApi
            }
            else -> BannerAmplitudeAnalytics2(deps.schedulers)
        }
    }
}
