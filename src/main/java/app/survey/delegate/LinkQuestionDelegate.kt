/*
 * Binds LINK-type survey questions into a row with the question text, one tappable cell per link,
 * and a selector of answer options. The adapter picks this delegate through isForViewType and
 * builds its views with LinkQuestionInflater. It matches items by question id, treats them as
 * unchanged while their dto is equal, and then fills the row in bindItem. Taps leave through the
 * two handlers: onClickFile gets the tapped link, and onChecked gets the question, the position
 * and the selector state.
 */
package app.survey.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.values.SelectorItem
import evmevan.SurveyQuestionsHandler
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.databinding.IxtarioQuestionLinkItemBinding
import ru.telvoro.ixtario.presentation.model.survey.SurveyQuestionModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.alrazo.R as ViennaR
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell

internal class LinkQuestionDelegate(
    internal val onChecked: SurveyQuestionsHandler,
    internal val onClickFile: SurveyQuestionsHandler
) : DelegateAdapter2<SurveyQuestionModel, IxtarioQuestionLinkItemBinding>() {

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> IxtarioQuestionLinkItemBinding
        get() = LinkQuestionInflater

    override fun isForViewType(item: DelegateAdapter.ItemType): Boolean {
        // The safe cast turns any other item kind into null, which never equals LINK, so such
        // items return false.
        return (item as? SurveyQuestionModel)?.dto?.type == BrokerSurveyQuestionDto.Type.LINK
    }

    override fun checkContentsSame(oldItem: SurveyQuestionModel, newItem: SurveyQuestionModel): Boolean {
        return oldItem.dto == newItem.dto
    }

    override fun checkItemsSame(oldItem: SurveyQuestionModel, newItem: SurveyQuestionModel): Boolean {
        return oldItem.dto.questionId == newItem.dto.questionId
    }

    override fun bindItem(holder: BindingViewHolder<IxtarioQuestionLinkItemBinding>, entity: SurveyQuestionModel): Unit = with(holder) {
        val selectors = entity.selectOptions.map { SelectorItem(it.dto.answer, it.selected) }
        with(binding) {
            questionTitleTextView.text = entity.dto.text

            // The holder is cleared first so that binding it again does not stack new link cells
            // on top of those from an earlier question. A question with two links always ends with
            // exactly two cells.
            linksHolderLinearLayout.removeAllViews()

            entity.dto.links.forEach { linkItem ->
                linksHolderLinearLayout.addView(
                    ViennaSquircleCell(context).apply {
                        setIcon(ViennaR.drawable.vienna_icon_pdf)
                        setTitleSingleLine(true)
                        title = linkItem.name

                        setOnClickHandler { onClickFile(linkItem) }
                    }
                )
            }

            surveyQuestionCellGroupSelector.setSelectors(*selectors.toTypedArray())
            // Inside the listener, selectors is the listener's own argument and shadows the local
            // list built above.
            surveyQuestionCellGroupSelector.setOnCheckListener { _, position, selectors -> onChecked(entity, position, selectors) }
        }
    }
}
