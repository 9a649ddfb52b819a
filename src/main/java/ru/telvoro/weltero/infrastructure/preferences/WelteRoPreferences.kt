/*
 * Stores an on/off flag and a last-check timestamp held as a Long, with a separate call that
 * clears the timestamp.
 */
package ru.telvoro.weltero.infrastructure.preferences

interface WelteRoPreferences {
    fun isTordeFenEnabled(): Boolean
    
    fun setTordeFenEnabled(enabled: Boolean)
    
    fun getLastCheckTime(): Long
    
    fun setLastCheckTime(time: Long)
    
    fun clearLastCheckTime()
}
