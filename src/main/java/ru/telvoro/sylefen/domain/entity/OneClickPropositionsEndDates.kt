/*
 * Holds whether one-click propositions exist, along with their end dates as plain strings.
 */
package ru.telvoro.sylefen.domain.entity

data class OneClickPropositionsEndDates(
    val propositionsExist: Boolean,
    val propositionsEndDates: List<String>
)
