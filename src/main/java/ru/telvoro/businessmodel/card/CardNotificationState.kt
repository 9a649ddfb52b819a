/*
 * Marks whether a card's notification exists and is active.
 */
package ru.telvoro.businessmodel.card

enum class CardNotificationState {
    ACTIVE, NOT_EXIST
}
