/*
 * Binds SELECT and MULTISELECT survey questions into one row type with a title, a subtitle and a
 * group selector of answer options. Both types share this delegate and its layout, and the only
 * difference applied at bind time is the selector's multiSelect flag. Items are matched by
 * question id and compared for content by their dto.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.values.SelectorItem
import app.common5.setVisibilityByText
import evmevan.SurveyQuestionsHandler
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.databinding.IxtarioQuestionSelectItemBinding
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2

internal class SelectQuestionDelegate(
    internal val onChecked: SurveyQuestionsHandler
) : DelegateAdapter2<SurveyQuestionModel, IxtarioQuestionSelectItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioQuestionSelectItemBinding
        get() = SelectQuestionInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        // A non-survey item casts to null, and null is not in the list, so such items return
        // false.
        return (item as? SurveyQuestionModel)?.dto?.type in listOf(
            BrokerSurveyQuestionDto.Type.SELECT,
            BrokerSurveyQuestionDto.Type.MULTISELECT
        )
    }

    override fun checkContentsSame(oldItem: SurveyQuestionModel, newItem: SurveyQuestionModel): Boolean {
        return oldItem.dto == newItem.dto
    }

    override fun checkItemsSame(oldItem: SurveyQuestionModel, newItem: SurveyQuestionModel): Boolean {
        return oldItem.dto.questionId == newItem.dto.questionId
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioQuestionSelectItemBinding>, entity: SurveyQuestionModel): Unit = with(holder) {
        val selectors = entity.selectOptions.map { SelectorItem(it.dto.answer, it.selected) }
        with(binding) {
            questionTitleTextView.text = entity.dto.text

            surveyQuestionSubTitleTextView.text = entity.subTitle
            surveyQuestionSubTitleTextView.setVisibilityByText()

            // The flag is assigned on every bind, true or false, because a holder that last showed
            // a MULTISELECT question can be rebound to a SELECT one and must not keep the earlier
            // mode.
            surveyQuestionCellGroupSelector.multiSelect = entity.dto.type == BrokerSurveyQuestionDto.Type.MULTISELECT
            surveyQuestionCellGroupSelector.setSelectors(*selectors.toTypedArray())
            // The listener's selectors parameter shadows the local list, so onChecked gets the
            // listener's value along with the entity and the position.
            surveyQuestionCellGroupSelector.setOnCheckListener { _, position, selectors -> onChecked(entity, position, selectors) }
        }
    }
}
