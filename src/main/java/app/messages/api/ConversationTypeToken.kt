/*
 * Supplies ConversationDto as the Gson target when the create-dialog demo response is parsed.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.ConversationDto

class ConversationTypeToken : TypeToken<ConversationDto>() {}
