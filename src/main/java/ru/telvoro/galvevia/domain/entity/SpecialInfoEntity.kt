package ru.telvoro.galvevia.domain.entity

/**
 * Дополнительная информация к предложению
 */
enum class SpecialInfoEntity {
    // Специальное предложение
    SPECIAL_OFFER
}
