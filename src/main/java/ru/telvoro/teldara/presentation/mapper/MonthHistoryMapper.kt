/*
 * Declares a contract that turns one untyped list into another untyped list.
 */
package ru.telvoro.teldara.presentation.mapper

interface MonthHistoryMapper {
    fun mapMonthHistory(list: List<Any>): List<Any>
}
