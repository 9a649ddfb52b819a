/*
 * Stores and returns the last application number and phone as strings.
 */
package ru.telvoro.mirovan.infrastructure.preferences

interface MiroVanPreferences {

    fun setLastAppNumber(value: String)

    fun setLastPhone(value: String)

    fun getLastAppNumber(): String

    fun getLastPhone(): String
}
