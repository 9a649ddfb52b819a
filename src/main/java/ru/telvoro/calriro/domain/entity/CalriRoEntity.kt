/*
 * Describes a serializable content record: an optional header plus lists of tables, descriptions
 * and links, each item a CalriRoWidget subtype carrying an integer order.
 */
package ru.telvoro.calriro.domain.entity

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a missing list key decodes to an empty list, but an explicit JSON
 * null yields null, so readers must handle both.
 */
@Serializable
data class CalriRoEntity(
    val header: String? = null,
    val tables: List<Table>? = emptyList(),
    val descriptions: List<Description>? = emptyList(),
    val links: List<Link>? = emptyList()
) {
    /**
     * Each inner list of values is one row of strings.
     */
    @Serializable
    data class Table(
        val headers: List<String> = emptyList(),
        val values: List<List<String>> = emptyList(),
        override val order: Int = 0
    ) : CalriRoWidget()

    @Serializable
    data class Description(
        val header: String = "",
        val value: String = "",
        override val order: Int = 0
    ) : CalriRoWidget()

    @Serializable
    data class Link(
        val text: String = "",
        val url: String = "",
        override val order: Int = 0
    ) : CalriRoWidget()
}
