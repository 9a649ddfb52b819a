/*
 * Holds a loading flag together with the list of transfer entries.
 */
package ru.telvoro.transfersv2.domain.entity

data class PaymentsData(
    val isLoading: Boolean,
    val payments: List<TransferEntity>,
)
