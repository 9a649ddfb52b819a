/*
 * Holds six preview lambdas for PremiumChatTextInput. Each delegates to a private composable that
 * builds a PremiumTextInputViewState from fixed text and wires no-op callbacks. The previews vary
 * the text (empty, one line, or five lines) and whether enabled = true is passed. Those that omit
 * enabled get the component's default.
 */
package ru.telvoro.brivilix3.presentation.premium.ui.component

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState

/**
 * Предоставляет доступ к @Composable лямбдам.
 */
object ComposableSingletonsPremiumChatTextInputKt {
    /**
     * Each lambda is a val of an object, so it is created once and the same instance is reused on
     * every composition.
     */
    internal val shortTextInputContent: @Composable () -> Unit = {
        previewShortTextInput()
    }
    internal val multilineTextInputEnabledContent: @Composable () -> Unit = {
        previewMultilineTextInputEnabled()
    }
    internal val emptyTextInputEnabledContent: @Composable () -> Unit = {
        previewEmptyTextInputEnabled()
    }
    internal val filledTextInputContent: @Composable () -> Unit = {
        previewFilledTextInput()
    }
    internal val multilineTextInputContent: @Composable () -> Unit = {
        previewMultilineTextInput()
    }
    internal val emptyTextInputContent: @Composable () -> Unit = {
        previewEmptyTextInput()
    }

    @Composable
    private fun previewEmptyTextInput() {
        // The second constructor argument is passed positionally as null in every preview here.
        val state = PremiumTextInputViewState(text = "", null);
        // The callbacks ignore their input and the state is a fixed local, so the displayed text
        // never changes in these previews.
        PremiumChatTextInput(
            state = state,
            onTextChange = { },
            onSend = { },
            onClose = { },
        );
    }

    @Composable
    private fun previewEmptyTextInputEnabled() {
        // This has the same empty state as previewEmptyTextInput and differs only by passing
        // enabled = true.
        val state = PremiumTextInputViewState(text = "", null);
        PremiumChatTextInput(
            state = state,
            enabled = true,
            onTextChange = { },
            onSend = { },
            onClose = { },
        );
    }

    @Composable
    private fun previewShortTextInput() {
        val state = PremiumTextInputViewState(text = "Some text text text text", null);
        PremiumChatTextInput(
            state = state,
            onTextChange = { },
            onSend = { },
            onClose = { },
        );
    }

    @Composable
    private fun previewFilledTextInput() {
        val state = PremiumTextInputViewState(text = "Some text text text text", null);
        PremiumChatTextInput(
            state = state,
            onTextChange = { },
            onSend = { },
            onClose = { },
        );
    }

    @Composable
    private fun previewMultilineTextInput() {
        // The embedded \n separators split this text into five lines.
        val state = PremiumTextInputViewState(text = "Some text\nAnd text\nAnd another text\nAnd more text\nLast line", null);
        PremiumChatTextInput(
            state = state,
            onTextChange = { },
            onSend = { },
            onClose = { },
        );
    }

    @Composable
    private fun previewMultilineTextInputEnabled() {
        // This has the same five-line text as previewMultilineTextInput, with enabled = true
        // added.
        val state = PremiumTextInputViewState(text = "Some text\nAnd text\nAnd another text\nAnd more text\nLast line", null);
        PremiumChatTextInput(
            state = state,
            enabled = true,
            onTextChange = { },
            onSend = { },
            onClose = { },
        );
    }
}
