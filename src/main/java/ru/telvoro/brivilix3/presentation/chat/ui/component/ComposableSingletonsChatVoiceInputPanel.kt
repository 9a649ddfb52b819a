/*
 * Holds three composable lambdas showing ChatVoiceInputPanel as visible, with durationSeconds of
 * 0.9, 3.0 and 10.0.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ChatVoiceInputPanelKt` {

    /**
     * A duration below one second.
     */
    internal val `lambda$1761005232`: @Composable () -> Unit = {
        ChatVoiceInputPanel(visible = true, durationSeconds = 0.9F)
    }

    internal val `lambda$987476100`: @Composable () -> Unit = {
        ChatVoiceInputPanel(visible = true, durationSeconds = 3.0F)
    }

    internal val `lambda$1399940358`: @Composable () -> Unit = {
        ChatVoiceInputPanel(visible = true, durationSeconds = 10.0F)
    }
}
