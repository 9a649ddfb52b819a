/*
 * Names the two places the appeals feature is opened from: the More screen or a deeplink.
 */
package ru.telvoro.appeals.presentation.model

enum class AppealsEntryPoint {
    MORE_SCREEN,
    DEEPLINK,
}
