package ru.telvoro.elrarix.domain.entity

/**
 * Opening and Closing are transitional states; Unknown means no status arrived.
 */
enum class BrokerContractStatus {
    /**
     * Не открыт
     */
    NotOpened,

    /**
     * Открыт
     */
    Opened,

    /**
     * Открывается
     */
    Opening,

    /**
     * Закрыт
     */
    Closed,

    /**
     * Закрывается
     */
    Closing,

    /**
     * Статус не пришёл
     */
    Unknown,
}
