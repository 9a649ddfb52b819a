/*
 * Pairs the first payment's date with its rule.
 */
package ru.telvoro.belnolor.domain.entity

import java.time.LocalDate
import ru.telvoro.businessmodel.belnolor.BelnoLorRule

data class FirstPaymentEntity(
    val date: LocalDate,
    val rule: BelnoLorRule
)
