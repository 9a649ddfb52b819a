/*
 * Immutable text input state: the text being typed and the quoted message, which may be null.
 */
package ru.telvoro.brivilix3.presentation.premium.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.base.MviView

@Immutable
data class PremiumTextInputViewState(
    val currentText: String,
    val quotedMessage: MessageItem?,
) : MviView.ViewState
