/*
 * Forwards text changes of one input to its delegate's onFillText for a fixed question id. Before
 * the first forward, changes that leave the input empty are skipped; after that, empty text is
 * forwarded too.
 */
package app.survey.delegate

import android.text.Editable
import app.animation8.BaseTextWatcher
import ru.telvoro.uiext.nonNullString
import ru.telvoro.alrazo.widget.input.ViennaBaseInput

internal class FillTextWatcher(
    private val owner: FillQuestionDelegate,
    private val questionId: Int,
    private val input: ViennaBaseInput
) : BaseTextWatcher() {
    private var enableTracking = true
    override fun afterTextChanged(text: Editable?) {
        if (enableTracking) {
            if (input.text.isNullOrEmpty()) return
        }

        enableTracking = false
        owner.onFillText(questionId, input.text.nonNullString())
    }
}
