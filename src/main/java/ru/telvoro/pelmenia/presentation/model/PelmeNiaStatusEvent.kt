/*
 * Five status values, running from idle through a shown or hidden feedback request to completed.
 */
package ru.telvoro.pelmenia.presentation.model

enum class PelmeNiaStatusEvent {
    IDLE,
    STARTED,
    SHOW_FEEDBACK_REQUEST,
    HIDE_FEEDBACK_REQUEST,
    COMPLETED
}
