/*
 * Same MessageDto target as AddMessageTypeToken, used when the updated-message response is parsed.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.MessageDto

class UpdateMessageTypeToken : TypeToken<MessageDto>() {}
