package ru.telvoro.soldetra.domain.entity

/**
 * Тип клавиатуры для текстового поля.
 */
enum class InputFieldKeyboardType {
    /**
     * Declaration order fixes ordinals, so add new types at the end.
     */
    DEFAULT,
    ASCII,
    NUMBER,
    DECIMAL,
    PHONE,
    URI,
    EMAIL,
    NUMBERS_AND_PUNCTUATION
}
