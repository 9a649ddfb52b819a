package app.survey.delegate

import app.animation.values.SelectorItem
import app.binding9.IxtarioQuestionConfirmItemBinding
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2

/**
 * Renders questions of type CONFIRMATION as a single-choice group. Selections go to onChecked.
 */
internal class ConfirmationItemDelegate(internal val onChecked: (questionId: Int, answerId: Int) -> Unit) : DelegateAdapter2() {

    override fun getInflater() = ConfirmItemInflater

    override fun isForItem(item: ItemType): Boolean {
        // The safe cast makes any item that is not a SurveyQuestionModel return false instead of
        // throwing.
        return (item as? SurveyQuestionModel)?.dto?.type == BrokerSurveyQuestionDto.Type.CONFIRMATION
    }

    override fun areItemsTheSame(oldModel: ItemType, newModel: ItemType): Boolean {
        return (oldModel as SurveyQuestionModel).dto == (newModel as SurveyQuestionModel).dto
    }

    override fun areContentsTheSame(oldModel: ItemType, newModel: ItemType): Boolean {
        return (oldModel as SurveyQuestionModel).dto.questionId == (newModel as SurveyQuestionModel).dto.questionId
    }

    override fun BindingViewHolder<IxtarioQuestionConfirmItemBinding>.bindItem(item: ItemType) {
        val model: SurveyQuestionModel = item as SurveyQuestionModel

        // One selector per option, in list order, keeping each option's selected state.
        val selectors = model.selectOptions.map { SelectorItem(it.dto.answer, it.selected) }.toTypedArray()

        binding.questionTitleTextView.text = model.dto.text

        binding.confirmAnswerTextView.text = model.dto.confirmValue

        binding.surveyQuestionCellGroupSelector.setSelectors(*selectors)

        // isChecked is ignored, so every check event reports the selector id as answerId for this
        // question.
        binding.surveyQuestionCellGroupSelector.setOnCheckListener { id, isChecked -> onChecked(model.dto.questionId, id) }
    }
}
