package ru.telvoro.businessmodel.card

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, so renaming a constant changes the wire value.
 */
@Serializable
enum class CardIssueType {
    PLASTIC, // Пластиковые карты

    DIGITAL // Виртуальные карты
}
