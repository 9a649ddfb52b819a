/*
 * Local source contract returning an untyped payments list, and one transfer chosen by a boolean
 * flag.
 */
package ru.telvoro.transfersv2.data.source.local

import ru.telvoro.transfersv2.domain.entity.TransferEntity

interface LocalPaymentsDataSource {
    fun getPayments(): List<*>
    fun getTransfer(timestamp: Boolean): TransferEntity
}
