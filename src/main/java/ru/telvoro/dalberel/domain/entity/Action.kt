package ru.telvoro.dalberel.domain.entity

/**
 * Действие с сообщением
 */
enum class Action {
    /**
     * Serialized by constant name inside AccountValidateEntity, so renaming breaks decoding.
     */
    CALL_TO_MANAGER,
    CALL_TO_BANK
}
