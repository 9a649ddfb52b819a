/*
 * Declares feedback checks for the enabled and visible states, plus a composable feedback sheet
 * closed through a dismiss callback.
 */
package ru.telvoro.pelmenia

import androidx.compose.runtime.Composable

interface FeedbackActions {

    fun isFeedbackEnabled(): Boolean

    fun isFeedbackVisible(): Boolean

    @Composable
    fun FeedbackSheet(onDismiss: () -> Unit)
}
