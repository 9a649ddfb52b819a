/*
 * Adapter delegate that renders SurveyListItem entries as squircle cells. It claims only items of
 * that type, builds rows with SurveyListItemInflater, and fills in the icon, style and survey name
 * from the item. Tapping a cell passes the item to the handler's onRepeatSurveyClick.
 */
package ixtario.adapter

import ixtario.list.BrokerSurveyListHandler
import ru.telvoro.ixtario.databinding.IxtarioSurveyListAdapterItemBinding
import ru.telvoro.ixtario.presentation.model.survey.SurveyListItem
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.uiext.setOnClickHandler

class SurveyListItemDelegate(
    internal val onItemClick: BrokerSurveyListHandler
) : ViewBindingDelegateAdapter() {

    override val inflater = SurveyListItemInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SurveyListItem

    /**
     * Both casts assume that isForViewType routed only a SurveyListItem here and that the holder's
     * binding came from this delegate's inflater; anything else throws ClassCastException.
     */
    override fun bindItem(holder: BindingViewHolder<*>, entity: DelegateAdapter.ItemType): Unit = with(holder) {
        entity as SurveyListItem
        with(binding as IxtarioSurveyListAdapterItemBinding) {
            surveyItemCell.setIcon(entity.iconRes)
            surveyItemCell.setSquircleStyle(entity.statusStyle)
            surveyItemCell.setTitle(entity.survey.surveyName)
            surveyItemCell.setOnClickHandler { onItemClick.onRepeatSurveyClick(entity) }
        }
    }
}
