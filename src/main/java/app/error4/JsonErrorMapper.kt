package app.error4

import ru.telvoro.garronia.data.network.mapper.ErrorMapper
import app.json4.JsonCodec

/**
 * Declares no members of its own; json is only stored here.
 */
class JsonErrorMapper(val json: JsonCodec) : ErrorMapper {


}
