/*
 * Holds four composable lambdas calling ChatTextInput with a fixed text and a
 * TextInputStore.ActionButton value.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore

internal object `ComposableSingletons$ChatTextInputKt` {

    /**
     * Empty text paired with MICROPHONE.
     */
    internal val `lambda$-626465968`: @Composable () -> Unit = {
        ChatTextInput(text = "", actionButton = TextInputStore.ActionButton.MICROPHONE)
    }

    /**
     * Single-line text paired with SEND.
     */
    internal val `lambda$-829546517`: @Composable () -> Unit = {
        ChatTextInput(text = "Some text text text text", actionButton = TextInputStore.ActionButton.SEND)
    }

    /**
     * Five lines joined by newline characters, paired with SEND.
     */
    internal val `lambda$-661326649`: @Composable () -> Unit = {
        ChatTextInput(text = "Some text\nAnd text\nAnd another text\nAnd more text\nLast line", actionButton = TextInputStore.ActionButton.SEND)
    }

    /**
     * Empty text with KEYBOARD, the only use of that button here.
     */
    internal val `lambda$524516654`: @Composable () -> Unit = {
        ChatTextInput(text = "", actionButton = TextInputStore.ActionButton.KEYBOARD)
    }
}
