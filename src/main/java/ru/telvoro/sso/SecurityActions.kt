/*
 * Gives callers one SharedPreferences instance via getSecurePreferences.
 */
package ru.telvoro.sso

import android.content.SharedPreferences

interface SecurityActions {
    fun getSecurePreferences(): SharedPreferences
}
