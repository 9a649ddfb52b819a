/*
 * Two states, IDLE and LOADING, for tracking whether paging is running.
 */
package ru.telvoro.talbenia.presentation.model

enum class PaginationState {
    IDLE,
    LOADING
}
