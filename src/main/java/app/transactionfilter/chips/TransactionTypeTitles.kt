/*
 * Picks the chip title resource for each transaction type; the when has no else branch, so it must
 * list every enum value, and a new value fails to compile until it gets a title.
 */
package app.transactionfilter.chips

import app.brarelin.di.BrareLinIds
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity

/**
 * Идентификатор строкового ресурса с текстом чипа фильтра по типу транзакции
 */
internal val TransactionTypeEntity.titleRes: Int
  get() = when (this) {
    TransactionTypeEntity.REPLENISHMENT -> BrareLinIds.brarelin_replenishments
    TransactionTypeEntity.WITHDRAWAL -> BrareLinIds.brarelin_withdrawals
    TransactionTypeEntity.PAYMENT -> BrareLinIds.brarelin_payments
    TransactionTypeEntity.RETURN -> BrareLinIds.brarelin_returns
    TransactionTypeEntity.TRANSFER -> BrareLinIds.brarelin_transfers
  }
