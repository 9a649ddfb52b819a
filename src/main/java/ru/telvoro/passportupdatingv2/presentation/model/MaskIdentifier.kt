/*
 * Mask kinds referred to by maskId in content models and passport items.
 */
package ru.telvoro.passportupdatingv2.presentation.model

/** Типы поддерживаемых масок */
enum class MaskIdentifier {
    DATE,
    PASSPORT_NUMBER,
    PASSPORT_ISSUED_BY_CODE,
    NONE
}
