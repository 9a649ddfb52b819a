package ru.telvoro.garronia.domain.entity.common

/**
 * Типы проверки
 */
enum class FailType {

    /**
     * Мошеннецкая операция на недоверенноем устройстве
     */
    FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED,

    /**
     * Неизвестная проверка
     */
    UNKNOWN
}
