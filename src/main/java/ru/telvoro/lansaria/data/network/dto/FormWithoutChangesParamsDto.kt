/*
 * Serializable payload pairing an ordered bank card product with optional debit and credit card
 * identifiers.
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.lansaria.domain.entity.BankCardIdDataEntity
import ru.telvoro.lansaria.domain.entity.OrderedBankCardDataEntity

/**
 * Both card fields default to null, so either, both or neither may be given.
 */
@Serializable
data class FormWithoutChangesParamsDto(
    val product: OrderedBankCardDataEntity,
    val debitCard: BankCardIdDataEntity? = null,
    val creditCard: BankCardIdDataEntity? = null,
)
