/*
 * Enumerates three developer button types, one of them NONE.
 */
package ru.telvoro.welcome.presentation.model

public enum class DevButtonType {
    DEMO,
    SKIP_AUTH,
    NONE
}
