/*
 * Adapter delegate for SurveyQuestionModel items whose dto type is CONFIRMATION. Views come from
 * ConfirmItemInflater. Each bind shows the question text, the value to confirm and a selector
 * group built from the model's answer options. Every check change in that group is reported to
 * onChecked with the question id and the selector's id.
 */
package app.survey.delegate

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.animation.values.SelectorItem
import ru.telvoro.ixtario.databinding.IxtarioQuestionConfirmItemBinding
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType

internal class ConfirmationItemDelegate(internal val onChecked: (questionId: Int, answerId: Int) -> Unit) : DelegateAdapter2<ItemType, IxtarioQuestionConfirmItemBinding>() {

    override fun bindingInflater() = ConfirmItemInflater

    override fun isForViewType(item: ItemType): Boolean {
        return (item as? SurveyQuestionModel)?.dto?.type == BrokerSurveyQuestionDto.Type.CONFIRMATION
    }

    override fun checkItemsSame(oldModel: ItemType, newModel: ItemType): Boolean {
        // Items match only when the whole dto is equal, while contents match on questionId alone.
        // Neither check looks at the model's selectOptions.
        return (oldModel as SurveyQuestionModel).dto == (newModel as SurveyQuestionModel).dto
    }

    override fun checkContentsSame(oldModel: ItemType, newModel: ItemType): Boolean {
        return (oldModel as SurveyQuestionModel).dto.questionId == (newModel as SurveyQuestionModel).dto.questionId
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioQuestionConfirmItemBinding>, item: ItemType): Unit = with(holder) {
        val model: SurveyQuestionModel = item as SurveyQuestionModel

        // Each option becomes a SelectorItem holding its answer text and selected flag, in list
        // order.
        val selectors = model.selectOptions.map { SelectorItem(it.dto.answer, it.selected) }.toTypedArray()

        binding.questionTitleTextView.text = model.dto.text

        binding.confirmAnswerTextView.text = model.dto.confirmValue

        binding.surveyQuestionCellGroupSelector.setSelectors(*selectors)

        // isChecked is not passed on, so onChecked gets the same call whether the selector was
        // checked or unchecked.
        binding.surveyQuestionCellGroupSelector.setOnCheckListener { id, isChecked -> onChecked(model.dto.questionId, id) }
    }
}
