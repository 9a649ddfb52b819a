/*
 * Watches the two input fields of ConversationNewMessageView: index 0 for the subject, any other
 * index for the text. On the first non-blank input it marks the matching flag valid, and it
 * refreshes the send button after every change.
 */
package torririo.conversation.listeners

import android.text.Editable
import app.animation8.BaseTextWatcher
import kotlin.text.g_2
import ru.telvoro.torririo.presentation.ui.view.ConversationNewMessageView

/**
 * TextWatcher для полей ввода ConversationNewMessageView.
 */
public class NewMessageTextWatcher(
    private val view: ConversationNewMessageView,
    private val index: Int
) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        when(index) {
            0 -> {
                with(view) {
                    // The flag only moves from false to true here; later blank input does not
                    // reset it, so g_2.D(textChanges) runs at most once while the flag stays true.
                    if (!isSubjectValid && s.isNotBlank()) {
                        isSubjectValid = true
                        g_2.D(textChanges)
                    }
                    // The send button state is refreshed on every change, including blank input.
                    updateSendButtonState()
                }
            }
            else -> {
                with(view) {
                    if (!isTextValid && s.isNotBlank()) {
                        isTextValid = true
                        // The text field uses its own isTextValid flag and passes categoryClicks,
                        // not textChanges, to g_2.D.
                        g_2.D(categoryClicks)
                    }
                    updateSendButtonState()
                }
            }
        }
    }
}
