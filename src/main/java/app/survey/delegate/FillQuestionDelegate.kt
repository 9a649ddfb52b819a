/*
 * Adapter delegate for SurveyQuestionModel items of type INT or TEXT. It inflates them with
 * FillItemInflater, shows the numeric input for INT and the simple input otherwise, and fills the
 * visible input with the model's filledText. Typed text reaches onFillText through a
 * FillTextWatcher created on each bind. That watcher is kept in the input's tag, so the next bind
 * of the recycled view can remove it before attaching a new one. onViewCreated restricts the
 * numeric input once per view holder.
 */
package app.survey.delegate

import ru.telvoro.compositeadapter.DelegateAdapter2
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import ru.telvoro.ixtario.databinding.IxtarioQuestionFillItemBinding
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show
import ru.telvoro.alrazo.widget.input.ViennaBaseInput

internal class FillQuestionDelegate(val onFillText: (questionId: Int, value: String) -> Unit) : DelegateAdapter2<ItemType, IxtarioQuestionFillItemBinding>() {
    override fun bindingInflater() = FillItemInflater

    override fun isForViewType(item: ItemType): Boolean {
        return ((item as? SurveyQuestionModel)?.dto?.type == BrokerSurveyQuestionDto.Type.INT) ||
                ((item as? SurveyQuestionModel)?.dto?.type == BrokerSurveyQuestionDto.Type.TEXT)
    }

    override fun checkItemsSame(oldModel: ItemType, newModel: ItemType): Boolean {
        return (oldModel as SurveyQuestionModel).dto == (newModel as SurveyQuestionModel).dto
    }

    override fun checkContentsSame(oldModel: ItemType, newModel: ItemType): Boolean {
        return (oldModel as SurveyQuestionModel).dto.questionId == (newModel as SurveyQuestionModel).dto.questionId
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioQuestionFillItemBinding>, item: ItemType): Unit = with(holder) {
        val model = item as SurveyQuestionModel

        val questionTitleTextView = binding.questionTitleTextView

        val surveyQuestionInputNumber = binding.surveyQuestionInputNumber

        val surveyQuestionSimpleInput = binding.surveyQuestionSimpleInput

        questionTitleTextView.text = model.dto.text

        // Any type other than INT gets the simple input; isForViewType limits that case to TEXT.
        val input: ViennaBaseInput = when (model.dto.type) {
            BrokerSurveyQuestionDto.Type.INT -> {
                surveyQuestionSimpleInput.hide()
                surveyQuestionInputNumber.show()
                surveyQuestionInputNumber
            }
            else -> {
                surveyQuestionInputNumber.hide()
                surveyQuestionSimpleInput.show()
                surveyQuestionSimpleInput
            }
        }

        // The view is reused, so the watcher of the previous binding is detached first
        (input.tag as? FillTextWatcher)?.apply { input.textField.editText.removeTextChangedListener(this) }

        // The text is set after the old watcher is removed and before the new one is added, so
        // restoring filledText does not itself call onFillText.
        input.text = model.filledText

        // The watcher calls back through this delegate's onFillText with the question id captured
        // at bind time.
        val watcher = FillTextWatcher(owner = this@FillQuestionDelegate, questionId = model.dto.questionId, input = input)

        input.addTextWatcher(watcher)

        // On any focus change, gained or lost, the cursor moves to the end of the text.
        input.setOnFocusChangeListener { _, _ -> input.setCursorToEnd() }

        input.tag = watcher
    }

    override fun onViewCreated(holder: BindingViewHolder<IxtarioQuestionFillItemBinding>): Unit = with(holder) {
        // Allows only the digits 0 to 9 and at most 10 characters; typing an eleventh digit is
        // rejected. The filters are set once per holder and remain in place across binds.
        binding.surveyQuestionInputNumber.filters = arrayOf(
            DigitsKeyListener.getInstance("1234567890"),
            InputFilter.LengthFilter(10)
        )
    }
}

/** Puts the cursor after the last character of the input's text. */
private fun ViennaBaseInput.setCursorToEnd() {
    // Null or empty text puts the cursor at position 0.
    setSelection(text?.length ?: 0)
}
