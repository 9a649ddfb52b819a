/*
 * Captures AttachResponseDto as the Gson target type for the add-attachment demo response.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.AttachResponseDto

class AttachResponseTypeToken : TypeToken<AttachResponseDto>()
