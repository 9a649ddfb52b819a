/*
 * Reads and writes one quick-login enabled flag through a getter and setter pair.
 */
package ru.telvoro.tordefen.infrastructure.preferences

interface TordeFenPreferences {
    fun isQuickLoginEnabled(): Boolean
    fun setQuickLoginEnabled(enabled: Boolean)
}
