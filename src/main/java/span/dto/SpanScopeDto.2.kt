package span.dto

import kotlinx.serialization.Serializable

/**
 * spans has no default, but scope decodes as null when the key is absent.
 */
@Serializable
data class SpanScopeDto(
    val spans: List<SpanDto>,
    // Optional in the payload; only written when set.
    val scope: ScopeNameDto? = null,
) {
    @Serializable
    data class ScopeNameDto(
        val name: String,
    )
}
