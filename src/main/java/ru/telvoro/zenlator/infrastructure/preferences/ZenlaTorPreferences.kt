/*
 * Contract to record that onboarding was shown and to query that flag later.
 */
package ru.telvoro.zenlator.infrastructure.preferences

interface ZenlaTorPreferences {
    fun markOnboardingShown()
    fun isOnboardingShown(): Boolean
}
