/*
 * Two serializable category kinds, which are encoded by their constant names.
 */
package ru.telvoro.businessmodel.history

import kotlinx.serialization.Serializable

@Serializable
enum class CategoryTypeEntity {
    CLIENT,
    STANDARD
}
