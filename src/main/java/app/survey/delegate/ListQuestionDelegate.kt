/*
 * Binds LIST-type survey questions into a row with the question text and a group selector whose
 * options come from the model's listOptions, each labelled by its name. Items are matched by
 * question id and compared for content by their whole dto only. Checks go out through onChecked
 * with the bound question.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.values.SelectorItem
import evmevan.SurveyQuestionsHandler
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.databinding.IxtarioQuestionListItemBinding
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

internal class ListQuestionDelegate(internal val onChecked: SurveyQuestionsHandler) :
    DelegateAdapter2<SurveyQuestionModel, IxtarioQuestionListItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioQuestionListItemBinding
        get() = ListQuestionInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        return (item as? SurveyQuestionModel)?.dto?.type == BrokerSurveyQuestionDto.Type.LIST
    }

    override fun checkContentsSame(oldItem: SurveyQuestionModel, newItem: SurveyQuestionModel): Boolean {
        return oldItem.dto == newItem.dto
    }

    override fun checkItemsSame(oldItem: SurveyQuestionModel, newItem: SurveyQuestionModel): Boolean {
        return oldItem.dto.questionId == newItem.dto.questionId
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioQuestionListItemBinding>, entity: SurveyQuestionModel): Unit = with(holder) {
        // Each option becomes one SelectorItem carrying its selected flag. For example, three
        // options with the second one selected give an array whose item at index 1 has selected
        // set to true.
        val selectors = entity.listOptions.map { SelectorItem(it.dto.name, it.selected) }
        with(binding) {
            questionTitleTextView.text = entity.dto.text
            surveyQuestionCellGroupSelector.setSelectors(*selectors.toTypedArray())
            // The lambda's selectors parameter shadows the local list above, so the handler
            // receives the listener's value together with the bound entity and the position.
            surveyQuestionCellGroupSelector.setOnCheckListener { _, position, selectors -> onChecked(entity, position, selectors) }
        }
    }
}
