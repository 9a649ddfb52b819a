/*
 * Declares a parameterless Profile composable and an onProfileClick callback.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable

interface ProfileActions {

    @Composable
    fun Profile()

    fun onProfileClick()
}
