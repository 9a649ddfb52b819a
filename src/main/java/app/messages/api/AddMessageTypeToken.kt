/*
 * Captures MessageDto as a runtime Type so Gson can parse one message.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.MessageDto

class AddMessageTypeToken : TypeToken<MessageDto>() {}
