/*
 * Item with an id, an optional picture URL and nested data holding a type, URL, name and analytics
 * group.
 */
package ru.telvoro.elrarix.domain.entity

data class TeldeViaEntity(
    val id: Int,
    val pictureUrl: String?,
    val data: TeldeViaDataEntity,
) {
    data class TeldeViaDataEntity(
        val type: Type,
        val url: String,
        val name: String,
        val analyticsGroup: String,
    )

    /**
     * Data kind: either LINK or UNKNOWN.
     */
    enum class Type {
        LINK, UNKNOWN
    }
}
