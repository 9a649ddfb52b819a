/*
 * Keeps the full List<ConversationDto> type through erasure so Gson builds ConversationDto
 * elements.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.ConversationDto

class ConversationListTypeToken : TypeToken<List<ConversationDto>>() {}
