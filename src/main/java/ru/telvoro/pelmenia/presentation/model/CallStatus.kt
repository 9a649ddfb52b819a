package ru.telvoro.pelmenia.presentation.model

/**
 * Every call begins as CONNECTION_STARTED in PelmeNiaState.Init.
 */
enum class CallStatus {
    CONNECTION_STARTED,
    CONNECTION_ESTABLISHED,
    CONNECTION_COMPLETED,
    CONNECTION_ERROR
}
