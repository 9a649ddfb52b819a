/*
 * Supplies CreateFolderDto as the Gson target type for the folder-creation demo response.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.CreateFolderDto

class CreateFolderTypeToken : TypeToken<CreateFolderDto>()
