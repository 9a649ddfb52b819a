/*
 * Builds the lansadex feature's API object, screen view model and permission UI actions from a
 * LansaDexModuleImpl. createScreen gathers the context, navigator and dependency-provided services
 * from the module and hands them to a new LansaDexViewModel. The interactor is read from the
 * module's Lazy holder rather than built here.
 */
package lansadex.di

import androidx.compose.runtime.j1_2
import app.device.DeviceContextHelper
import connection.UserConnectionInfoProvider
import navigation.impl.AppRouter
import lansadex.LansaDexViewModel
import lansadex.api.LansaDexApiImpl
import ru.telvoro.lansadex.PermissionsUIActions
import ru.telvoro.lansadex.LansaDexApi
import ru.telvoro.lansadex.di.LansaDexComponent
import ru.telvoro.lansadex.di.LansaDexModule

class LansaDexComponentImpl(
    private val coreModule: LansaDexModuleImpl
) : LansaDexComponent, LansaDexModule {

    /**
     * The getter builds a new LansaDexApiImpl on each access; the lambda reads coreModule
     * only when invoked.
     */
    override fun getApi(): LansaDexApi = LansaDexApiImpl { coreModule }

    /**
     * Each call creates a new view model and new helper objects around the given entry point; only
     * the interactor and the dependency-supplied services come from the module.
     */
    override fun createScreen(entryPoint: String): LansaDexViewModel {
        val coreComponent = coreModule.coreComponent.coreComponent
        val dependencies = coreModule.dependencies
        return LansaDexViewModel(
            entryPoint = entryPoint,
            analyticsActions = DeviceContextHelper(coreComponent.context, 7),
            interactor = coreModule.interactor.value,
            router = AppRouter(coreComponent.navigator(), 0),
            resourceProvider = dependencies.resourceProvider(),
            deviceInfo = DeviceContextHelper(coreComponent.context, 9),
            callDetectionFeatureFactory = j1_2(0.toByte(), 2),
            userConnectionInfoProvider = UserConnectionInfoProvider(dependencies.userConnectionInfo()),
        )
    }

    /**
     * Delegates straight to the module's dependencies on each call, so this component keeps no
     * instance of its own.
     */
    override fun getPermissionsUIActions(): PermissionsUIActions {
        return coreModule.dependencies.getPermissionsUIActions()
    }
}
