/*
 * Renders a vault by alias in Compose and loads one with a suspending call.
 */
package ru.telvoro.privilege

import androidx.compose.runtime.Composable

interface QualeLixActions {
    @Composable
    fun showVault(
        alias: String,
    )

    suspend fun loadVault(): Result<String>
}
