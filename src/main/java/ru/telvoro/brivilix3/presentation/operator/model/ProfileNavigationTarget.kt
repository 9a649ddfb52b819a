/*
 * Where the profile was opened for, plus two derived checks on it.
 */
package ru.telvoro.brivilix3.presentation.operator.model

enum class ProfileNavigationTarget {
    RATE_OPERATOR, RATE_BOT, ISSUE_RESOLVED
}

/**
 * True only for ISSUE_RESOLVED; the other two targets give false.
 */
val ProfileNavigationTarget.fromPush: Boolean
    get() = (this == ProfileNavigationTarget.ISSUE_RESOLVED)

fun ProfileNavigationTarget.isBot(): Boolean = this == ProfileNavigationTarget.RATE_BOT
