package ru.telvoro.synonia.presentation.model

/**
 * Тип адреса для добавления
 */
enum class AddressType {
    /**
     * Passed in InitEvent to choose which kind of address the screen collects.
     */
    REGISTRATION, DELIVERY,
}
