package span.dto

import kotlinx.serialization.Serializable

/**
 * DTO группы данных span'ов, объединенных по scope.
 *
 * @param spans Массив span'ов.
 * @param scope Scope.
 */
@Serializable
internal data class SpanScopeDto(
    val spans: List<SpanDto>,
    val scope: ScopeNameDto? = null
) {
    /**
     * Kept empty so extensions are callable as SpanScopeDto.something(), alongside serializer().
     */
    companion object
}
