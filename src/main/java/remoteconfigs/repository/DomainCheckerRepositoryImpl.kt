/*
 * Supplies domain checkers from the cached allowed-domain list. When nothing is cached it falls
 * back to a built-in list and starts a background reload. load launches the API request on the
 * application scope with the IO dispatcher, an extra context element and an exception handler,
 * then returns at once.
 */
package remoteconfigs.repository

import app.dispatch9.CoroutinesDispatcherProvider
import app.error2.RmExceptionHandler
import app.remoteconfig.RemoteConfigResources
import app.remoteconfig.demo.DemoAwareRestApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.remoteconfigs.domain.entity.AllowedDomainEntity
import ru.telvoro.remoteconfigs.domain.entity.DomainChecker
import ru.telvoro.remoteconfigs.domain.repo.DomainCheckerRepository
import ru.telvoro.remoteconfigs.infrastructure.Cache
import app.coroutines12.c0_2

internal class DomainCheckerRepositoryImpl(
    private val appScope: CoroutineScope,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val resourceManager: ResourceManager,
    private val api: DemoAwareRestApi,
    private val cache: Cache
) : DomainCheckerRepository {

    override fun getCheckers(): List<DomainChecker> {
        // A null cache starts a reload and returns the defaults right away, so that call sees the
        // built-in domains. An empty cached list is used as is and starts no reload.
        val domains = cache.getCachedItems() ?: let {
            load()
            ALLOWED_DOMAINS
        }

        return domains.map {
            DomainChecker(domain = it.domain, subdomains = it.subdomains)
        }
    }

    override fun load() {
        val allowedDomainsUrl = resourceManager.getString(RemoteConfigResources.remoteconfigs_deeplinks_url)
        // The context joins the IO dispatcher, the c0_2.d() element and an RmExceptionHandler
        // whose lambda returns false.
        val context: CoroutineContext = coroutinesDispatcherProvider.ioDispatcher + c0_2.d() + RmExceptionHandler {
            false
        }
        // launch does not wait, so load returns before the request finishes and yields nothing to
        // its caller.
        appScope.launch(context) {
            api.load(allowedDomainsUrl = allowedDomainsUrl)
        }
    }

    companion object {
        /**
         * Both default domains also allow their subdomains.
         */
        val ALLOWED_DOMAINS: List<AllowedDomainEntity> = listOf(
            AllowedDomainEntity(domain = "primary.example", subdomains = true),
            AllowedDomainEntity(domain = "secondary.example", subdomains = true),
        )
    }
}
