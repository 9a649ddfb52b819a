/*
 * Supplies the dependencies that the root-check feature needs. Each one is lazy and built on first
 * use, so their declaration order does not matter.
 */
package componentfactory

import android.os.Build
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rootcheck.RootCheckApi
import ru.telvoro.rootcheck.di.RootCheckComponent
import ru.telvoro.rootcheck.presentation.navigation.Router

internal class RootCheckComponentImpl(
    private val coreComponent: CoreComponent,
) : RootCheckComponent {

    override val rootCheckApi: RootCheckApi by lazy {
        RootCheckComponentFactory().create(component = this)
    }

    private val router: Router by lazy {
        NoOpRouter()
    }

    private val deviceInfo by lazy {
        object : DeviceInfo {
            override fun getPackageName(): String = coreComponent.application.packageName
            /**
             * Reading this while the object is built starts the lazy versionProvider below, which
             * is fine because lazy values are created on first access.
             */
            override val versionProvider: VersionProvider =
                this@RootCheckComponentImpl.versionProvider
        }
    }

    private val versionProvider: VersionProvider by lazy {
        object : VersionProvider {
            /**
             * A getter, so the OS release string is read again on each access.
             */
            override val release: String
                get() = Build.VERSION.RELEASE
        }
    }
}
