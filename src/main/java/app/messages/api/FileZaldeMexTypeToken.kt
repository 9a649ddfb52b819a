package app.messages.api

import com.google.gson.reflect.TypeToken

import ru.telvoro.torririo.data.network.dto.FileZaldeMexDto

/**
 * Subclassing TypeToken lets Gson see FileZaldeMexDto as the target type.
 */
class FileZaldeMexTypeToken : TypeToken<FileZaldeMexDto>()
