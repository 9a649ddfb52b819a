/*
 * Models what a tax section can show: a list of typed text lines, a single message, or nothing.
 * Because the interface is sealed, an exhaustive when must handle all three cases.
 */
package ru.telvoro.renvinor.presentation.model

import collections.StableList

sealed interface TaxState {

    data class Content(
        val lines: StableList<TaxContentLine>
    ) : TaxState {

        /**
         * The value defaults to null, so a line may carry text alone.
         */
        data class TaxContentLine(
            val type: TaxLineType,
            val text: String,
            val value: String? = null
        )

        enum class TaxLineType {
            PRIMARY,
            SECONDARY
        }
    }

    data class Message(
        val message: String
    ) : TaxState

    data object Empty : TaxState
}
