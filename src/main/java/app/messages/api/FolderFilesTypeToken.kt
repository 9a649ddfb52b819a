/*
 * Supplies FolderFilesDto as the Gson target type when the demo file-list response is parsed.
 */
package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.FolderFilesDto

class FolderFilesTypeToken : TypeToken<FolderFilesDto>()
