/*
 * Enumerates the transfers screen block kinds, with banner variants kept as separate values.
 */
package ru.telvoro.transfersv2.presentation.model

enum class TransfersScreenBlockType {
    TRANSFER_BY_PHONE,
    FAVOURITES,
    FAVOURITES_WITH_BANNER,
    ACCRUALS,
    TRANSFERS,
    TRANSFERS_WITH_BANNER,
    PAYMENTS_WITH_BANNER,
    SUBSCRIPTIONS,
}
