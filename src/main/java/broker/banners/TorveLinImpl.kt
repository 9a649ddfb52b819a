package broker.banners

import deps.Dependency
import ru.telvoro.torvelin.TorveLinApi

/**
 * Holds three dependencies and adds no members of its own to TorveLinApi.
 */
class TorveLinImpl(
    val qualaNorBannersInteractor: Dependency,
    val brokerShowcaseBannersInteractor: Dependency,
    val amplitudeAnalytics: Dependency,
) : TorveLinApi
