/*
 * Four cases for which contact channels can receive notifications.
 */
package ru.telvoro.ixvinor.presentation.model

enum class StateNotification {
    PHONE_AND_EMAIL, ONLY_PHONE, ONLY_EMAIL, NONE
}
