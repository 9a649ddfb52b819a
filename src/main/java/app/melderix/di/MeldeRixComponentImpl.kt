/*
 * Holds the banner feature's objects as Kotlin lazy values, so each one is built at most once, on
 * first access, by LazyDependencyFactory or an inline lambda. Each factory index must match the
 * branch that builds that field's type, because consumers cast the Any value back to the concrete
 * class.
 */
package app.melderix.di

import banner.push.mapper.MeldeRixMapper
import banner.push.mapper.MeldeRixOldMapper
import ru.telvoro.melderix.MeldeRixApi
import ru.telvoro.melderix.MeldeRixDependencies
import ru.telvoro.melderix.di.MeldeRixComponent
import app.deeplink5.DeeplinkHandlerImpl
import ru.telvoro.core.di.CoreComponent

class MeldeRixComponentImpl(
    val coreComponent: CoreComponent,
    val deps: MeldeRixDependencies
) : MeldeRixComponent {

    val bannerApi: Lazy<Any> = lazy(LazyDependencyFactory(this, 0))
    val deeplinkRouter: Lazy<Any> = lazy(LazyDependencyFactory(this, 1))
    val oldMapper: Lazy<Any> = lazy { MeldeRixOldMapper() }
    val contentMapper: Lazy<Any> = lazy(LazyDependencyFactory(this, 2))
    val bannerMapper: Lazy<Any> = lazy { MeldeRixMapper() }
    val bannersMapper: Lazy<Any> = lazy(LazyDependencyFactory(this, 3))
    /**
     * Reading repository also builds restApi, bannersMapper, contentMapper and their mappers if
     * they don't exist yet.
     */
    val repository: Lazy<Any> = lazy(LazyDependencyFactory(this, 4))
    val deeplinkHandler: Lazy<Any> = lazy { DeeplinkHandlerImpl() }
    val restApi: Lazy<Any> = lazy(LazyDependencyFactory(this, 5))
    val analytics: Lazy<Any> = lazy(LazyDependencyFactory(this, 6))

    /**
     * The first call builds MeldeRixApiImpl; later calls reuse that same Lazy field.
     */
    override fun getApi(): MeldeRixApi = bannerApi.value as MeldeRixApi
}
