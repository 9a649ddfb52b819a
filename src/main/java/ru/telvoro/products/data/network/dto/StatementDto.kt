/*
 * Holds one account statement as received over the network, decoded by kotlinx.serialization, with
 * both dates parsed through DateSerializer2.
 */
package ru.telvoro.products.data.network.dto

import java.util.Date

import kotlinx.serialization.Serializable

import serialization.date.DateSerializer2

/**
 * Only dueDate is optional: if the field is missing, it decodes as null.
 */
@Serializable
data class StatementDto(
    val accountId: Long,
    val totalDebt: Double,
    val minAmount: Double,
    val overdueAmount: Double,
    val interest: Double,
    @Serializable(with = DateSerializer2::class) val endDate: Date,
    @Serializable(with = DateSerializer2::class) val dueDate: Date? = null,
    val phActivated: Int,
    val ownFunds: Double
)
