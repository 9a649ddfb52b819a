package ru.telvoro.transactiondetails

/**
 * Интерфейс библиотеки для инъекция и получения транзакций
 */
interface TransactionDetailsApi
