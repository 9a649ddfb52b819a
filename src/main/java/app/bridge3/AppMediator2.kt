/*
 * Holds a lazily built component and gives access to the certificate API through a shared holder.
 * Either constructor fills lazyComponent. Only the no-argument one also writes to the holder, so
 * the most recent such instance is the one the holder refers to.
 */
package app.bridge3

import certificate2.CertificateComponentHolder
import initializers.ComponentInitializer
import ru.telvoro.brarivia.CertificateApi
import ru.telvoro.core.Mediator
import ru.telvoro.core.di.CoreComponentDependencies
import ru.telvoro.core.di.module.GlobalNavigatorModule
import ru.telvoro.core.infrastructure.Crashlytics

class AppMediator2 : Mediator, GlobalNavigatorModule {
    @JvmField
    val lazyComponent: Lazy<Any?>

    constructor(crashlytics: Crashlytics, coreComponentDependencies: CoreComponentDependencies) {
        lazyComponent = lazy(androidx.compose.runtime.h1_2(8, crashlytics, coreComponentDependencies))
    }

    companion object {
        @JvmStatic
        fun provideCertificateApi(): CertificateApi {
            return CertificateComponentHolder.INSTANCE.component.certificateApi()
        }
    }

    // Also registers a navigator factory bound to this instance with the certificate component holder.
    constructor() {
        lazyComponent = lazy(ComponentInitializer(4))
        CertificateComponentHolder.navigatorFactory = NavigatorFactory(this, 14)
    }
}
