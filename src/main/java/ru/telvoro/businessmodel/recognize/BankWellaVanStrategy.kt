package ru.telvoro.businessmodel.recognize

/**
 * The method of obtaining information from a bank card.
 */
enum class BankWellaVanStrategy {
    PAN,

    FULL
}
