/*
 * Pairs an entry point string with a fromRedesigned flag.
 */
package ru.telvoro.tellarex.presentation.model

data class LoanEntryPointModel(
    val entryPoint: String,
    val fromRedesigned: Boolean
)
