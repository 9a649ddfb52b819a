/*
 * Serializable holder for a resource's attribute list, nested inside SpanResourceDto.
 */
package span.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ResourcesDto(
    val attributes: List<SpanAttributeDto>,
)
