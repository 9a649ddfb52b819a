/*
 * Holds four values as Strings, so any formatting happens before construction.
 */
package ru.telvoro.calvaro.presentation.model

data class RenreNiaDataState(

    val totalProductSum: String,
    val periodSubtitle: String,
    val refillTitle: String,
    val refillSum: String,
)
