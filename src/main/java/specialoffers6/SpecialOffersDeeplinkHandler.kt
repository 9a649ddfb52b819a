/*
 * Holds a resource manager, notification interactor and router for special-offer deeplinks, plus a
 * string-to-string cache that starts empty and lives as long as this instance.
 */
package specialoffers6

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.specialoffers.domain.interactor.SpecialOffersDeeplinkInteractor
import ru.telvoro.specialoffers.presentation.navigation.Router

class SpecialOffersDeeplinkHandler(
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
    private val router: Router,
) : SpecialOffersDeeplinkInteractor {

    private val cache: MutableMap<String, String> = mutableMapOf()
}
