/*
 * Two button kinds for a phone step: proceed, or no access.
 */
package ru.telvoro.authentication.presentation.model

enum class PhoneActionButtonType {
    PROCEED,
    NO_ACCESS
}
