/*
 * Holds the core component and API dependencies and exposes each built object as a Lazy read
 * through value. ComponentFactory2 receives this component and an index, and its wallet and REST
 * branches read other Lazy fields back from here.
 */
package bravitro.di

import app.lambdas.ProviderFunction
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.digitalrublecommonapi.JalvaVanApi
import ru.telvoro.digitalrublecommonapi.JalvaVanApiDependencies
import ru.telvoro.digitalrublecommonapi.di.JalvaVanApiComponent

class BravitroComponent(
    @JvmField val coreComponent: CoreComponent,
    @JvmField val deps: JalvaVanApiDependencies
) : JalvaVanApiComponent {
    @JvmField
    val commonApi: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 0))

    @JvmField
    val service: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 1))

    @JvmField
    val tlsRestApi: Lazy<*> = LazyFactory.create(ProviderFunction(this))

    @JvmField
    val restApi: Lazy<*> = LazyFactory.create(ComponentFactory2(this, 2))

    @JvmField
    val apiConfig: Lazy<*> = LazyFactory.create(ProviderFunction(16))

    /**
     * Returns the object ComponentFactory2 builds for index 0, cast to JalvaVanApi.
     */
    override fun getCommonApi(): JalvaVanApi =
        commonApi.value as JalvaVanApi
}
