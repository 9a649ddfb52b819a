package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.search.domain.entity.serializer.SectionSerializer

/**
 * A sealed class representing a generic section within a search result list.
 *
 * @property category Category of the section
 * @property title Title of the section
 * @property priority Display priority of the section
 * @property comment Optional comment or additional information about the section
 * @property dataSourceOwner Type of data source owning this section
 */
@Serializable(with = SectionSerializer::class)
sealed class SectionEntity {
    /**
     * Every subclass must supply these values, and SectionSerializer, not a generated serializer,
     * writes and reads them.
     */
    abstract val category: String
    abstract val title: String
    abstract val priority: Int
    /**
     * Null when a section has no comment, so readers must handle null.
     */
    abstract val comment: String?
    abstract val dataSourceOwner: DataSourceTypeEntity
}
