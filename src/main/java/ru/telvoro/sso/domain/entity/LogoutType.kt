/*
 * Logout kinds, matched from a name without regard to case.
 */
package ru.telvoro.sso.domain.entity

enum class LogoutType {
    NONE,
    SESSION,
    AUTH,
    FULL;

    companion object {
        fun getByName(name: String?): LogoutType {
            // Null or unknown names give FULL.
            return values().firstOrNull { it.name.lowercase() == name?.lowercase() } ?: FULL
        }
    }
}
