/*
 * Shows a renewal screen built from a fixed prolongation text and an error flag that starts false.
 * A renew event with a positive month count sends a chat message. Any other count re-shows the
 * same text with the flag set.
 */
package alvotec

import app.renrera.resources.RenreRaStringIds
import app.ui.compose19.orZero

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.renrera.ChatActions
import ru.telvoro.renrera.presentation.model.WelreNorEvent
import ru.telvoro.renrera.presentation.model.WelreNorState
import ru.telvoro.renrera.presentation.navigation.Router

class WelreNorViewModel(
    private val prolongationText: String,
    private val chatMessage: String,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val chatActions: ChatActions,
) : BaseViewModel() {

    init {
        updateState(WelreNorState.DataState(prolongationText, false))
    }

    override fun perform(event: CoreViewEvent) =
        when (val viewEvent = event as WelreNorEvent) {
            is WelreNorEvent.OnRenewClick ->
                if (viewEvent.monthCount.toIntOrNull().orZero() > 0) {
                    // Every "%s" in chatMessage is replaced with the typed count, so "3" becomes
                    // part of the message before it is formatted into the deeplink string.
                    chatActions.sendMessage(
                        message = resourceManager.getFormattedString(
                            resId = RenreRaStringIds.renrera_chat_deeplink,
                            chatMessage.replace("%s", viewEvent.monthCount),
                        ),
                    )
                } else {
                    // Text that does not parse as an Int, such as "" or "abc", lands here, as do
                    // counts of zero or below.
                    updateState(WelreNorState.DataState(prolongationText, true))
                }

            WelreNorEvent.OnBackClick -> router.navigateBack()
        }
}
