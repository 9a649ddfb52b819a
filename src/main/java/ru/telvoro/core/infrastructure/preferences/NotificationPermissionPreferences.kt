/*
 * Declares recording of a shown request, denied and granted counters, and resets.
 */
package ru.telvoro.core.infrastructure.preferences

interface NotificationPermissionPreferences {
    fun markRequestShown()
    fun getDeniedCount(): Int
    fun getGrantedCount(): Int
    fun resetCounters()
    fun clear()
}
