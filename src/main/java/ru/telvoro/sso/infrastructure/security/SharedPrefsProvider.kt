/*
 * Declares a key-value preference store reached through usePrefs, which can fail with I/O or
 * security errors before any Prefs read or write happens.
 */
package ru.telvoro.sso.infrastructure.security

import java.io.IOException
import java.security.GeneralSecurityException

interface SharedPrefsProvider {

    @Throws(IOException::class, GeneralSecurityException::class)
    fun usePrefs(): Prefs

    interface Prefs {

        fun contains(key: String): Boolean
        fun getInt(key: String, defaultValue: Int): Int
        fun getString(key: String, defaultValue: String?): String?
        fun remove(key: String)
        fun putString(key: String, value: String)
        fun setVersion(version: Int)
    }
}
