package ru.telvoro.elrarix.domain.entity

/**
 * Unknown means no type arrived; it is neither Investor nor IIA.
 */
enum class BrokerContractType {

    /** Инвестор */
    Investor,

    /** Program IIA */
    IIA,

    /** Статус не пришёл */
    Unknown,
}
