/*
 * Holds whether propositions exist and their latest end date, possibly null.
 */
package ru.telvoro.sylefen.domain.entity

data class ResultPropositionsEndDate (
    val propositionsExist: Boolean,
    val propositionsMaxEndDate: String?
)
