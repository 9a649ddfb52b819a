/*
 * Declares a parameterless composable and a separate click callback.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable

interface PrivilegeActions {

    @Composable
    fun Privilege()

    fun onPrivilegeClick()
}
