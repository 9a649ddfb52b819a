/*
 * Declares stored advent flags for notifications, banner display and animation, plus operations
 * that reset progress or clear the preferences.
 */
package ru.telvoro.advent.infrastructure.preferences

interface AdventPreferences {
    fun isNotificationEnabled(): Boolean
    fun setNotificationEnabled(isEnabled: Boolean)
    fun isBannerShown(): Boolean
    fun setAnimationEnabled(enabled: Boolean)
    fun resetProgress()
    fun clearPreferences()
}
