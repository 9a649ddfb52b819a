/*
 * Builds one remote-configs binding per call, with the constructor tag picking the branch.
 * Branches get their inputs by reading other lazy holders of the component, which builds those on
 * first use. Tag 0 wraps the domain checker repository. Tag 1 builds an allowed-domains cache over
 * shared preferences. Tag 2 combines the domain cache with that preferences cache. Any other tag
 * builds the repository from core services, a demo-aware REST client and the combined cache.
 */
package remoteconfigs.di

import app.cache5.AllowedDomainsCache
import app.remoteconfig.DomainCheckerRemoteConfigs
import remoteconfigs.repository.DomainCheckerRepositoryImpl
import app.remoteconfig.demo.DemoAwareRestApi
import ru.telvoro.remoteconfigs.domain.repo.DomainCheckerRepository
import ru.telvoro.remoteconfigs.infrastructure.Cache
import app.storage2.PreferencesBase

internal class RemoteConfigsFactory(
    private val component: RemoteConfigsComponentImpl,
    private val tag: Int
) : () -> Any {
    override fun invoke(): Any = when (tag) {
        0 -> DomainCheckerRemoteConfigs(component.domainChecker.value as DomainCheckerRepository)
        1 -> {
            val provider = component.dependencies.provider
            val sharedPreferences = component.coreComponent.context
                .getSharedPreferences("_allowed_domains", 0)
            AllowedDomainsCache(provider, PreferencesBase(sharedPreferences))
        }

        2 -> AllowedDomainsCache(
            component.domainCache.value as Cache,
            component.allowedDomains.value as Cache
        )

        else -> {
            // Tag 3 and any other unmatched value reach this branch.
            val coreComponent = component.coreComponent
            val coroutineScope = coreComponent.coroutineScope
            val resourceManager = coreComponent.resourceManager
            val demoMode = coreComponent.demoMode
            val restApi = DemoAwareRestApi(
                demoMode,
                component.dependencies.provider,
                coreComponent.deepLinkNavigator
            )
            // Reading component.cache runs tag 2 on first use, which in turn builds domainCache
            // and allowedDomains.
            val cache = component.cache.value as Cache
            DomainCheckerRepositoryImpl(
                coroutineScope,
                coreComponent.viewStateStore,
                resourceManager,
                restApi,
                cache
            )
        }
    }
}
