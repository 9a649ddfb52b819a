/*
 * Enumerates four exclusive screen states: loading, error, empty and content.
 */
package ru.telvoro.brivilix3.presentation.premium.ui

enum class PremiumChatScreenState {
    LOADING,
    ERROR,
    EMPTY,
    CONTENT
}
