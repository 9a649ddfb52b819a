/*
 * Reads whether onboarding was seen and clears all profile preferences.
 */
package ru.telvoro.profile.infrastructure

/**
 * Настройки профиля.
 */
interface ProfilePreferences {
    fun hasSeenOnboarding(): Boolean
    fun clearAll()
}
