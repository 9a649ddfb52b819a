package app.bridge3

import app.onlinechat.OnlineChatHolder
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.tordefen.BottomNavBarActions

/**
 * Реализация BottomNavBarActions для перехода в разделы нижней навигации
 */
class BottomNavBarActionsImpl2: BottomNavBarActions {
    /**
     * Перейти в раздел "Чат"
     */
    override fun navigateHome() {
        // Chat authorisation is started before the chat tab opens.
        OnlineChatHolder.instance.beginAuth().start()
        AppBridge.getBottomNavNavigator().openBottomNavBarScreen(BottomNavParams.chat())
    }
    /**
     * Перейти на главный экран
     */
    override fun navigateMore() {
        // Opens the main tab. Unlike the chat route, it starts no authorisation.
        AppBridge.getBottomNavNavigator().openBottomNavBarScreen(BottomNavParams.main())
    }
}
