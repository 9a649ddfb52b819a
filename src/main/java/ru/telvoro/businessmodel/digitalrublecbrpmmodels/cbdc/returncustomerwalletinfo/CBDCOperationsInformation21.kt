/*
 * Describes one settled operation: its type, amount and zoned settlement time are required, while
 * its credit or debit direction, its id and its extra details are nullable.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo

import java.time.ZonedDateTime

data class CBDCOperationsInformation21(
    val tp: CBDCOperationsType3Code1,
    val amt: CBDCOperationAmountNotNull1,
    val cdtDbtInd: CreditDebitCode1?,
    val sttlmDtTm: ZonedDateTime,
    val oprId: String?,
    val othrDtls: CBDCOperationDetails1Choice1?,
)
