/*
 * Keeps List<DialogDto> through erasure so Gson yields DialogDto elements rather than generic
 * maps.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.DialogDto

class DialogListTypeToken : TypeToken<List<DialogDto>>() {}
