package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.DeepLinkNavigator

/**
 * Базовый класс для обработчиков диплинков.
 *
 * Проверяет состояние приложения через [AppActions] перед обработкой диплинка
 * в [handleTarget].
 *
 * @property appActions Интерфейс для доступа к состоянию приложения и навигации
 */
abstract class AuthorizedDeepLinkHandler(
    val appActions: AppActions,
) : DeepLinkNavigator {
    final override fun navigateTo(messageId: String, token: String) { /* no-op */ }

    /**
     * With biometrics available, the link is handled at once. Otherwise a PIN must be set and dark
     * theme must be off. With dark theme on, the refresh screen opens only when notifications are
     * disabled. Every other path returns false.
     */
    final override fun canNavigate(target: DeepLinkTarget): Boolean {
        if (appActions.isBiometricAvailable()) {
            return handleTarget(target)
        }
        if (appActions.isPinSet()) {
            if (!appActions.isDarkThemeEnabled()) {
                return handleTarget(target)
            }
            if (!appActions.isNotificationsEnabled()) {
                appActions.openRefreshScreen()
            }
        }
        return false
    }

    override fun navigate(target: DeepLinkTarget): Boolean = false

    abstract fun handleTarget(target: DeepLinkTarget): Boolean
}
