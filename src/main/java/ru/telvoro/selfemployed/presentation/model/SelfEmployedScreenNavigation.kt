/*
 * Five destinations stored in SelfEmployedState; Router has one show method matching each by name.
 */
package ru.telvoro.selfemployed.presentation.model

enum class SelfEmployedScreenNavigation {
    LendingScreen,

    PendingScreen,

    ErrorStubScreen,
    FISAStopStubScreen,
    EmailMissingStubScreen
}
