/*
 * Lists the four display states of the delivery chat screen.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui

internal enum class DeliveryChatScreenState {
    LOADING, ERROR, EMPTY, CONTENT
}
