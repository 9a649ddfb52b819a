/*
 * Adapts DomainCheckerRepository to RemoteConfigsApi: getConfigs passes straight to getCheckers,
 * and load passes straight to the repository's load.
 */
package app.remoteconfig

import ru.telvoro.remoteconfigs.RemoteConfigsApi
import ru.telvoro.remoteconfigs.domain.repo.DomainCheckerRepository

class DomainCheckerRemoteConfigs(
    private val domainCheckersRepository : DomainCheckerRepository
) : RemoteConfigsApi {
    override fun getConfigs() = domainCheckersRepository.getCheckers()
    override fun load() = domainCheckersRepository.load()
}
