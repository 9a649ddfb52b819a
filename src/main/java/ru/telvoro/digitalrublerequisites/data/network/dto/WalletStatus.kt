package ru.telvoro.digitalrublerequisites.data.network.dto

/**
 * Matched by constant name; with default Json settings, any other status string fails decoding.
 */
enum class WalletStatus {
    AWAITING_OPENING, //Ожидает открытия
    ACTIVATED, //Активен
    BLOCKED, //Заблокирован
    CLOSED //Закрыт
}
