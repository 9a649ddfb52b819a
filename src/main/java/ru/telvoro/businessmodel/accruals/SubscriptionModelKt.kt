/*
 * Resolves a balance's type code to an IdentifierType, defaulting to UNKNOWN.
 */
@file:JvmName("SubscriptionModelKt")

package ru.telvoro.businessmodel.accruals

fun SubscriptionModel.BalanceModel.getIdentifierType(): IdentifierType  = IdentifierType.entries.firstOrNull { it.type == type } ?: IdentifierType.UNKNOWN
