/*
 * Serializable pairing of one ResourcesDto with its list of SpanScopeDto entries.
 */
package span.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class SpanResourceDto(
    val resource: ResourcesDto,
    val scopeSpans: List<SpanScopeDto>
)
