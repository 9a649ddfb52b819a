package span.dto

import kotlinx.serialization.Serializable

/**
 * DTO имени группы span'ов.
 *
 * @param name Наименование scope.
 */
@Serializable
internal data class ScopeNameDto(
    val name: String
) {
    /**
     * The serialization plugin adds serializer() to this companion; extensions can live here too.
     */
    companion object
}
