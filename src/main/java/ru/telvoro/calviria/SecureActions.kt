/*
 * Lets a composable set whether the screen is secure, and lets callers read the current flag.
 */
package ru.telvoro.calviria

import androidx.compose.runtime.Composable

interface SecureActions {
    @Composable
    fun SetIsSecure(isSecure: Boolean)
    fun isSecure(): Boolean
}
