/*
 * Closed set of search display states: loading, a result string, or an error message.
 */
package ru.telvoro.businessmodel.inputformdetails

/**
 * События при отображении результатов поиска
 */
sealed interface CustomSearchEvent {
    object Loading: CustomSearchEvent
    data class Result(
        val result: String
    ): CustomSearchEvent

    data class Error(
        val message: String
    ): CustomSearchEvent
}
