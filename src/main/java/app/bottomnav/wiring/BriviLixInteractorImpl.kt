/*
 * Adapts chat actions and the router to the bottom-nav chat interactor: the message and unread
 * streams are passed straight through, and init closes and clears the chat before navigating to
 * main.
 */
package app.bottomnav.wiring

import ru.telvoro.bottomnavbar.ChatActions
import ru.telvoro.bottomnavbar.domain.interactor.BriviLixInteractor
import ru.telvoro.bottomnavbar.presentation.navigation.Router

class BriviLixInteractorImpl(
    private val router: Router,
    private val chatActions: ChatActions
) : BriviLixInteractor {

    override fun messages() = chatActions.observeMessages()

    override fun unreadMessages() = chatActions.observeUnread()

    override fun init() {
        chatActions.closeChat()
        chatActions.clearChat()
        router.navigateToMain()
    }
}
