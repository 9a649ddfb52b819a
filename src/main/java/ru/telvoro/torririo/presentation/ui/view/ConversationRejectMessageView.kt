/*
 * Form for sending a rejection message, made of a text field and a send button. Pressing send
 * emits the current text as a String on rejectSubject, which getRejectClicks exposes; the
 * presenter's callbacks only hide the keyboard or toggle the button.
 */
package ru.telvoro.torririo.presentation.ui.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import io.reactivex.subjects.PublishSubject
import ru.telvoro.torririo.presentation.contract.ConversationRejectMessageContract
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.setOnClickHandler
import torririo.R
import io.reactivex.Observable

public class ConversationRejectMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ConversationRejectMessageContract.View {

    override fun getRejectClicks(): Observable<*> = rejectSubject.hide()

    public val rejectSubject: PublishSubject<Any> = PublishSubject.create()

    private val buttonSend: View
        get() = findViewById(R.id.buttonSend)

    private val text: EditText
        get() = findViewById(R.id.text)

    override fun showProgress() {
        // Only hides the keyboard from the text field; no progress indicator is shown.
        text.hideKeyboard()
    }

    override fun showRejectSuccess() {
        // Success re-enables the send button, while showRejectError below disables it.
        buttonSend.setEnabled(true)
    }

    override fun showRejectError() {
        buttonSend.setEnabled(false)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        this.buttonSend.setOnClickHandler {
            // The text is sent as a String, including an empty one.
            this.rejectSubject.onNext(text.text.toString())
        }
        this.text?.apply {
            // Caps the rejection text at 4000 characters, the same limit the new-message form
            // uses.
            filters = arrayOf(InputFilter.LengthFilter(4000))
        }
    }
}
