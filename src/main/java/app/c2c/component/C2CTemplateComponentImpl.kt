/*
 * Supplies two C2CTemplateApi entries that share one lazily fetched Router and differ only in the
 * path string they carry.
 */
package app.c2c.component

import c2c.C2CTemplateApi
import ru.telvoro.c2cv2.C2CDependencies
import ru.telvoro.c2cv2.di.graph.feature.C2CTemplateComponent
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

class C2CTemplateComponentImpl(
    private val coreComponent: CoreComponent,
    private val c2cDependencies: C2CDependencies
) : C2CTemplateComponent {

    /**
     * Read from c2cDependencies once, on first access, and cached after that.
     */
    internal val router: Router by lazy {
        c2cDependencies.router
    }

    /**
     * A new object is built on each read, and ::router goes in as a reference, so the Router is
     * fetched only when the provider is called.
     */
    override val templateScreen: C2CTemplateApi
        get() = C2CTemplateApi(routerProvider = ::router, otherPath = "/c2c/v3.0/transfer/other")

    override val secondaryTemplateScreen: C2CTemplateApi
        get() = C2CTemplateApi(routerProvider = ::router, otherPath = "/c2c/v3.0/transfer/internal")

}
