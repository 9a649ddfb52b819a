package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.DeepLinkNavigator

class AppDeepLinkNavigator(private val appActions: AppActions) : DeepLinkNavigator {

    override fun navigateTo(messageId: String, token: String) {
        // Пустая реализация
    }

    override fun navigate(target: DeepLinkTarget): Boolean = false

    /**
     * Возвращает false, если запуск диплинков сейчас недоступен, иначе открывает экран и возвращает true
     * */
    override fun canNavigate(target: DeepLinkTarget): Boolean {
        // Returns false and opens nothing only when dark theme is off and a PIN is set. In every
        // other case this check itself opens the quick pay screen.
        return if (appActions.isDarkThemeEnabled().not() && appActions.isPinSet()) {
            false
        } else {
            appActions.openQuickPayScreen()
            true
        }
    }
}
