/*
 * Hosts the chat screen. It takes chat actions, the router and analytics from the app component,
 * and records a screen view on each resume. On first view creation it registers alert and
 * confirmation callbacks, applies one-shot commands read from the arguments, then adds the chat
 * fragment from chatActions into the container. Argument keys are removed once they are used.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.chat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import zalvoria.app.ZalvoRiaProvider
import zalvoria.app.IdResources
import zalvoria.app.LayoutResources
import ru.telvoro.zalvoria.ChatActions
import ru.telvoro.zalvoria.infrastructure.analytic.ZalvoRiaAmplitudeAnalytics
import ru.telvoro.zalvoria.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.trackViewOpened

class BrokerChatFragment : CoreFragment(LayoutResources.zalvoria_fmt_chat) {

    private lateinit var chatActions: ChatActions

    internal lateinit var router: Router

    private lateinit var analytics: ZalvoRiaAmplitudeAnalytics

    /**
     * The lateinit fields must be assigned before onViewCreated or onResume read them; reading an
     * unassigned one throws UninitializedPropertyAccessException.
     */
    override fun onAttachInit() {
        chatActions = ZalvoRiaProvider.INSTANCE.component.chatActions
        router = ZalvoRiaProvider.INSTANCE.component.router
        analytics = ZalvoRiaProvider.INSTANCE.component.analytics
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen records another view.
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.trackViewOpened()
        // Only on first creation: after recreation the child fragment manager restores the chat
        // fragment itself, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            chatActions.showChatAttachment(::showAlert)
            chatActions.showChatMessage(::showConfirmation)
            val chatFragment = chatActions.getChatFragment()
            // With no arguments, no command runs. getLong gives 0 for a missing DIALOG_ID_KEY, and
            // the string reads fall back to empty.
            arguments?.let { bundle ->
                val initialChatId = bundle.getLong("DIALOG_ID_KEY")
                val initialPersonId = bundle.getString("OPERATOR_ID_KEY", "")
                val deletedMessageId = bundle.getString("MESSAGE_KEY", "")
                val botMessageCommand = bundle.getString("BOT_COMMAND_KEY", "")
                // A message id with no bot command goes to deleteChat, and an id with a command
                // goes to sendMessage. A command without an id does nothing and stays in the
                // bundle.
                if (deletedMessageId!!.isNotEmpty() && botMessageCommand!!.isEmpty()) {
                    chatActions.deleteChat(deletedMessageId)
                    bundle.remove("MESSAGE_KEY")
                } else if (deletedMessageId.isNotEmpty() && botMessageCommand!!.isNotEmpty()) {
                    chatActions.sendMessage(deletedMessageId, botMessageCommand)
                    bundle.remove("MESSAGE_KEY")
                    bundle.remove("BOT_COMMAND_KEY")
                }
                // Zero means no chat. A non-empty OPERATOR_ID_KEY selects renameChat; otherwise
                // openChat gets the id alone.
                if (initialChatId != 0L) {
                    if (initialPersonId!!.isNotEmpty()) {
                        chatActions.renameChat(initialChatId, initialPersonId)
                        bundle.remove("OPERATOR_ID_KEY")
                    } else {
                        chatActions.openChat(initialChatId)
                    }
                    bundle.remove("DIALOG_ID_KEY")
                }
            }
            // Committed after the commands above have been given to chatActions.
            childFragmentManager.commit {
                add(IdResources.fragmentContainerView, chatFragment, "ONLINE_CHAT_TAG")
            }
        }
    }
}
