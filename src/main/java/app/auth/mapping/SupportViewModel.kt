/*
 * Turns each support-screen event into a single router call and keeps no state. The state type is
 * therefore Any, and no initial state is passed.
 */
package app.auth.mapping

import ru.telvoro.authentication.presentation.event.SupportBackEvent
import ru.telvoro.authentication.presentation.event.SupportCallEvent
import ru.telvoro.authentication.presentation.event.SupportChatEvent
import ru.telvoro.authentication.presentation.event.SupportViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class SupportViewModel(
    private val router: Router,
) : BaseViewModel<Any, SupportViewEvent>() {

    /**
     * Back opens settings, as on the email, password and username screens; chat opens welcome and
     * call opens home.
     */
    override fun perform(event: SupportViewEvent) {
        when (event) {
            is SupportBackEvent -> {
                router.openSettings()
            }

            is SupportChatEvent -> {
                router.showWelcome()
            }

            is SupportCallEvent -> {
                router.openHome()
            }
        }
    }
}
