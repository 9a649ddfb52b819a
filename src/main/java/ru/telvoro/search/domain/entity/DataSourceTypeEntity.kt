package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable

/**
 * Who produced a search section: the app itself (CLIENT) or the server; UNKNOWN for sections that
 * could not be read.
 */
@Serializable
enum class DataSourceTypeEntity {
    CLIENT,
    SERVER,
    UNKNOWN,
}
