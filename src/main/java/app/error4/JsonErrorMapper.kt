/*
 * Declares an ErrorMapper that holds a Json instance and defines no members.
 */
package app.error4

import ru.telvoro.garronia.data.network.mapper.ErrorMapper
import kotlinx.serialization.json.Json

class JsonErrorMapper(val json: Json) : ErrorMapper {


}
