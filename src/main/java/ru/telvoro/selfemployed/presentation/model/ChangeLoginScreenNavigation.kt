/*
 * Four screens that the change-login flow can navigate to, selected by enum constant.
 */
package ru.telvoro.selfemployed.presentation.model

enum class ChangeLoginScreenNavigation {
    AlreadyBusinessScreen,
    OpenChatScreen,
    ChangeLoginScreen,
    DoneScreen
}
