/*
 * Pairs a flag for whether propositions exist with their end dates.
 */
package ru.telvoro.openloan.domain.entity

data class OneClickEndDates(
    val propositionsExist: Boolean,
    val propositionsEndDates: List<String>,
)
