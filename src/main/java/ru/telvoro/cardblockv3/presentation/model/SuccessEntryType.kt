/*
 * Tells which operation a success result follows: closing, blocking, or CLMS-transaction blocking.
 */
package ru.telvoro.cardblockv3.presentation.model

enum class SuccessEntryType {
    CLOSE_CARD,
    BLOCK_CARD,
    BLOCK_CARD_CLMS_TX
}
