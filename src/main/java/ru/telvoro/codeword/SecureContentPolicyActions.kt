/*
 * @Stable lets Compose treat implementers as stable; the single call must run inside composition.
 */
package ru.telvoro.codeword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface SecureContentPolicyActions {
    @Composable
    fun applySecureContent()
}
