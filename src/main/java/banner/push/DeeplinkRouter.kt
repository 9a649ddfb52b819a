package banner.push

import ru.telvoro.melderix.AppActions
import ru.telvoro.melderix.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.melderix.presentation.navigation.Router
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.core.exception.RaifIllegalDeeplinkException

/**
 * @suppress
 *
 * @property appActions Навигация приложения.
 * @property deeplinkHandler - делегат для переадресации (для метода navigateTo)
 */
class DeeplinkRouter(
    private val appActions: AppActions,
    private val deeplinkHandler: DeeplinkHandler,
) : Router {
    /**
     * Returns false for RaifIllegalDeeplinkException or a deeplink that resolves to nothing; any
     * other failure propagates. The push display point is always used for resolution.
     */
    override fun navigateTo(deeplink: String): Boolean {
        return try {
            val action = deeplinkHandler.resolveDeeplink(deeplink, BannerDisplayPointEntity.GENERAL_PUSH.value)
                ?: return false

            // Navigation happens only after the deeplink has resolved.
            appActions.navigateTo(action)

            true
        } catch (e: RaifIllegalDeeplinkException) {
            false
        }
    }
}
