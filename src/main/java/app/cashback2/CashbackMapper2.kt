/*
 * Maps a transaction's cashback status and type strings to enum constants by exact name, falling
 * back to UNSUPPORTED and STANDARD. It then uses the mapped status to decide whether the cashback
 * is valid.
 */
package app.cashback2

import java.math.BigDecimal
import app.ui.helpers3.isZero
import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity
import ru.telvoro.dorlevan.domain.entity.CashbackTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

internal fun TransactionEntity.CashbackEntity?.mapToEntity(): CashbackStatusEntity =
    CashbackStatusEntity.entries.find { it.name == this?.status } ?: CashbackStatusEntity.UNSUPPORTED

internal fun TransactionEntity.CashbackEntity?.mapToCashbackType(): CashbackTypeEntity =
    CashbackTypeEntity.entries.find { it.name == this?.type } ?: CashbackTypeEntity.STANDARD

/**
 * A null cashback maps to UNSUPPORTED and is invalid. PENDING passes without a type, and every
 * other status that reaches the type check needs a non-null type.
 */
internal fun TransactionEntity.isCashbackValid(): Boolean = cashback.mapToEntity().run {
    if (this == CashbackStatusEntity.UNSUPPORTED) return false

    val isCashbackTypeExists = cashback?.type != null || this == CashbackStatusEntity.PENDING
    if (!isCashbackTypeExists) return false

    // A calculated cashback without a positive amount is not shown.
    val amount = cashback?.amount
    if (this == CashbackStatusEntity.CALCULATED || this == CashbackStatusEntity.PRE_CALCULATED) {
        if ((amount ?: BigDecimal.ZERO).isZero()) return false
    }

    true
}
