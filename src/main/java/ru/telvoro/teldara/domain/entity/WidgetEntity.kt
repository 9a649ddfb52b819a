/*
 * Holds one monthly widget figure: a year-month, a decimal total and a boolean counter flag, all
 * serializable.
 */
package ru.telvoro.teldara.domain.entity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.time.YearMonth

@Serializable
data class WidgetEntity(

    @Serializable(with = YearMonthSerializer::class)
    val date: YearMonth,

    @Contextual
    val total: BigDecimal,

    val counter: Boolean
)
