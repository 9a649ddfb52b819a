/*
 * Stable contract with a composable that applies the policy and callbacks for a banner being shown
 * or dismissed, each taking a nullable id.
 */
package ru.telvoro.velveliaV2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface SecureContentPolicyActions {

    @Composable
    fun applyPolicy()

    fun onBannerShown(id: Long?)

    fun onBannerDismissed(id: Long?)
}
