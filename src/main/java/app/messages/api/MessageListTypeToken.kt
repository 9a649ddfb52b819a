/*
 * Keeps List<MessageDto> through erasure so a dialog's demo message list parses into MessageDto
 * elements.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.MessageDto

class MessageListTypeToken : TypeToken<List<MessageDto>>() {}
