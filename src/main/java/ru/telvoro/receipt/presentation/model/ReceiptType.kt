/*
 * Enumerates the three receipt variants that the selection screen can choose.
 */
package ru.telvoro.receipt.presentation.model

enum class ReceiptType {
    MASKED, UNMASKED, OBSC
}
