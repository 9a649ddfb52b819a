// The project's short names for kotlinx.serialization JSON types; they are the library's own classes.
package kotlinx.serialization.json

typealias c_2 = kotlinx.serialization.json.JsonObject
