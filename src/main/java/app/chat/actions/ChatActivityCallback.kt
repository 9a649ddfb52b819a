/*
 * Adapts one function type to two chat-screen actions picked by the fixed kind flag. It casts the
 * untyped argument to whatever the chosen branch needs and always returns Unit.
 */
package app.chat.actions

import androidx.activity.OnBackPressedCallback
import backpress.disableThenEnableBackCallback
import notifications.showErrorTopDefault
import ru.telvoro.onlinechatV3.presentation.ui.activity.UnauthorizedOnlineChatActivity

/**
 * Обработчик экрана чата: при [kind] == 0 показывает сообщение,
 * иначе передаёт колбэк кнопки «Назад» диспетчеру активности.
 */
class ChatActivityCallback(
    private val activity: UnauthorizedOnlineChatActivity,
    private val kind: Int,
) : ((Any?) -> Any) {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // A non-String argument throws ClassCastException here, and the cast in the other
                // branch behaves the same way.
                val message = value as String
                activity.notificationInteractor.showErrorTopDefault(message)
            }

            else -> {
                val callback = value as OnBackPressedCallback
                activity.onBackPressedDispatcher.disableThenEnableBackCallback(callback)
            }
        }
        return Unit
    }
}
