/*
 * Two choices for the phone screen's action button.
 */
package ru.telvoro.sso.presentation.model

enum class PhoneActionButtonType {
    PROCEED,
    NO_ACCESS,
}
