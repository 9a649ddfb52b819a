/*
 * Supplies UnreadMessagesDto as the Gson target for the unread-count demo responses.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.UnreadMessagesDto

class UnreadMessagesTypeToken : TypeToken<UnreadMessagesDto>() {}
