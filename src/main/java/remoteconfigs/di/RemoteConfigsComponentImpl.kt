/*
 * Holds the remote-configs graph as lazy holders whose initializers are tagged
 * RemoteConfigsFactory instances, so each object is built on first read and then reused. getApi
 * pulls the chain api, domainChecker, cache, domainCache and allowedDomains.
 */
package remoteconfigs.di

import app.di.factory2.ComponentFactory3
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.remoteconfigs.RemoteConfigsApi
import ru.telvoro.remoteconfigs.RemoteConfigsDependencies
import ru.telvoro.remoteconfigs.di.RemoteConfigsComponent

internal class RemoteConfigsComponentImpl(
    internal val coreComponent: CoreComponent,
    internal val dependencies: RemoteConfigsDependencies
) : RemoteConfigsComponent {

    internal val api = lazy(RemoteConfigsFactory(this, 0))
    internal val allowedDomains = lazy(RemoteConfigsFactory(this, 1))
    internal val domainCache = lazy(ComponentFactory3(25))
    internal val cache = lazy(RemoteConfigsFactory(this, 2))
    internal val domainChecker = lazy(RemoteConfigsFactory(this, 3))

    /**
     * This cast throws ClassCastException if the tag 0 product is not a RemoteConfigsApi.
     */
    override fun getApi(): RemoteConfigsApi = api.value as RemoteConfigsApi
}
