/*
 * Hosts the feature's fragments in one container. inject takes the Router from the shared
 * component holder, onVisible attaches it to this activity, and onCreate opens PromoFragment as
 * the first screen. When the activity is really finishing, onDestroy drops the cached component,
 * notifies the dependencies and updates banner state.
 */
package ru.telvoro.zallelix.presentation.host

import android.os.Bundle
import app.bridge3.AppDependencies9
import app.bridge3.getBannerApi
import app.banner5.BannerApiImpl
import app.zallelix.ZalleLixComponentHolder
import app.zallelix.IdResources
import app.zallelix.LayoutResources
import ru.telvoro.banner.BannerApi
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.zallelix.presentation.navigation.Router
import ru.telvoro.zallelix.presentation.ui.promo.PromoFragment
import ru.telvoro.core.view.CoreActivity

class ZalleLixActivity : CoreActivity(LayoutResources.zallelix_act) {

    /**
     * Set by inject; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    override fun onVisible() {
        router.attach(this)
    }

    override fun fragmentContainerId(): Int? = IdResources.fragment_container

    override fun inject() {
        router = ZalleLixComponentHolder.INSTANCE.component.getRouter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including recreation with saved state, because the bundle is not
        // checked.
        navigateToFragment(PromoFragment(), false, false)
    }

    override fun onDestroy() {
        // False on configuration changes, so a rotated activity keeps the component and leaves
        // banners untouched.
        if (isFinishing) {
            // Release the feature component and its dependencies
            ZalleLixComponentHolder.cachedComponent = null
            ZalleLixComponentHolder.dependencies.onFeatureClosed()
            // Both casts require the concrete BannerApiImpl; any other implementation throws
            // ClassCastException here.
            val bannerApi: BannerApi = AppDependencies9.getBannerApi()
            (bannerApi as BannerApiImpl).scheduleBannerUpdate(BannerDisplayPointEntity.CASHBACK_CALCULATOR)
            (AppDependencies9.getBannerApi() as BannerApiImpl).resetBanners()
        }
        super.onDestroy()
    }
}
