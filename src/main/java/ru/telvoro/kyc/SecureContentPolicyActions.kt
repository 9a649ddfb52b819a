/*
 * Compose-stable contract with one composable method, renderContent, which takes no parameters.
 */
package ru.telvoro.kyc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface SecureContentPolicyActions {

    @Composable
    fun renderContent()
}
