/*
 * Forwards bottom-navigation chat actions to the online chat providers reached through
 * ServiceLocator2, looking them up again on every call and keeping no state. Its only logic of its
 * own is converting the chat's manager entity into the standalone ManagerEntity.
 */
package app.bridge3

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.telvoro.bottomnavbar.ChatActions
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.onlinechatV3.domain.entity.OnlineChatPelbeZoInfoEntity
import ru.telvoro.pelbezo.domain.entity.ManagerEntity

class ChatActionsImpl2 : ChatActions {
    override fun openChat(context: Context) {
        ServiceLocator2.onlineChat.onlineChatProviders().openChat(context)
    }

    override fun clearChat() {
        // Passes the converter as a lambda, so each manager that clearMessages hands back is
        // mapped through toManagerEntity.
        ServiceLocator2.onlineChat.onlineChatProviders().clearMessages { toManagerEntity(it) }
    }

    override fun refreshChat() {
        ServiceLocator2.onlineChat.onlineChatProviders().refresh(true)
    }

    override fun closeChat() {
        ServiceLocator2.onlineChat.onlineChatProviders().close()
    }

    override fun observeMessages(): Flow<Message> {
        return ServiceLocator2.onlineChat.onlineChatProviders().observeMessages()
    }

    override fun observeUnread(): Flow<Int> {
        return ServiceLocator2.onlineChat.onlineChatProviders().observeUnread()
    }

    override fun observeTyping(): Flow<Boolean> {
        return ServiceLocator2.onlineChat.onlineChatProviders().observeTyping()
    }

    companion object {
        @JvmStatic
        fun toManagerEntity(entity: OnlineChatPelbeZoInfoEntity.ManagerEntity): ManagerEntity {
            return ManagerEntity(
                entity.lastName,
                entity.firstName,
                entity.middleName,
                PhoneNumber.parseOrThrow(entity.phone),
                entity.email,
                entity.photoUrl,
                null
            )
        }
    }
}
