/*
 * Supplies one SharedPreferences instance, exposed as securePreferences, for reading and writing.
 */
package ru.telvoro.authentication

import android.content.SharedPreferences

interface SecurityActions {

    val securePreferences: SharedPreferences
}
